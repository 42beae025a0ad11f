/*
 * Manages the activity's DrawerLayout with two drawers, one at the start edge and one at the end
 * edge, each inflated from its own view binding and kept in a public field. The constructor takes
 * the DrawerLayout as the first child of the content frame, so the activity's content view must
 * already be set. Each set...BehindContentView method must run before its binding field is read.
 * Toggling, closing and the open checks all pass to DrawerLayout by gravity.
 */
package tool.common.jtool;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenrenix.mlcass.databinding.LeftMenuBinding;
import com.zenrenix.mlcass.databinding.RightMenuBinding;

/**
 * The main activity's two side drawers: the menu (left_menu) on the left and the cart
 * (right_menu) on the right. The activity's root view must be a DrawerLayout; the set...Behind
 * ContentView methods inflate each drawer into it.
 */
public class SimpleSideDrawerCustomer {
    public LeftMenuBinding leftMenuBinding;
    public RightMenuBinding rightMenuBinding;
    private final Activity activity;
    private final DrawerLayout drawerLayout;

    public SimpleSideDrawerCustomer(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException when the first child of the content frame is not a
        // DrawerLayout.
        drawerLayout = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public void setLeftBehindContentView() {
        // The DrawerLayout is passed as the parent so the root gets DrawerLayout.LayoutParams, but
        // it is not attached yet; addDrawer changes those params and then adds the view.
        leftMenuBinding = LeftMenuBinding.inflate(activity.getLayoutInflater(), drawerLayout, false);
        addDrawer(leftMenuBinding.getRoot(), GravityCompat.START);
    }

    public void setRightBehindContentView() {
        rightMenuBinding = RightMenuBinding.inflate(activity.getLayoutInflater(), drawerLayout, false);
        addDrawer(rightMenuBinding.getRoot(), GravityCompat.END);
    }

    /**
     * The gravity has to be stored before addView, because DrawerLayout uses it to tell a drawer
     * from the content. START and END follow the layout direction, so in a right-to-left layout
     * the two sides swap.
     */
    private void addDrawer(View drawer, int gravity) {
        ((DrawerLayout.LayoutParams) drawer.getLayoutParams()).gravity = gravity;
        drawerLayout.addView(drawer);
    }

    /**
     * Each shadow is shown only while its drawer is out.
     */
    public void setShadowView(View leftShadow, View rightShadow) {
        // Both shadows start hidden. A slideOffset of 0, meaning fully closed, hides a shadow
        // again, and any value above 0 shows it.
        leftShadow.setVisibility(View.GONE);
        rightShadow.setVisibility(View.GONE);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The side is read back from the gravity that addDrawer stored, so any drawer
                // whose gravity is not START drives the right shadow.
                boolean left = ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity == GravityCompat.START;
                (left ? leftShadow : rightShadow).setVisibility(slideOffset > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void toggleLeftDrawer() {
        toggle(GravityCompat.START);
    }

    public void toggleRightDrawer() {
        toggle(GravityCompat.END);
    }

    private void toggle(int gravity) {
        if (drawerLayout.isDrawerOpen(gravity))
            drawerLayout.closeDrawer(gravity);
        else
            drawerLayout.openDrawer(gravity);
    }

    public void closeLeftSide() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void closeRightSide() {
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    public boolean isLeftSideOpened() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public boolean isRightSideOpened() {
        return drawerLayout.isDrawerOpen(GravityCompat.END);
    }
}
