/*
 * Checks how two fragment tags relate within a use case, where each UseCase constant holds a fixed
 * list of FragEnums. The back check compares positions in the FragEnums declaration (ordinal), not
 * positions in this list. The change check only asks whether both tags belong to this case.
 */
package com.zenrenix.common

import com.zenrenix.common.FragEnums.*

enum class UseCase(val fragments : List<FragEnums>) {
    Independent(listOf(DefaultA)),
    MainTab(listOf(DefaultA, ShoppingCart, Favor, QuestionList)),
    HideTitle(listOf(DefaultA, SalesOrder, SalesPreOrder, ProductCategory, ProductDetail, FastNews, FastNewsDetail, FragEnums.CheckOut, CheckOutInfo, CheckOutConfirm, CheckOutComplete, LocationMap, QuestionAsk, QuestionList, QuestionDetail, ProductSearch, PushMsgDetail, Album, VideoArea, VideoAreaDetail, AlbumDetail, ShoppingCart, DownloadFile)),
    LoginNecessary(listOf(FastNews, VideoArea, MemberTab,Favor,QuestionDetail, QuestionList, FragEnums.QueryOrder, QueryPreOrder, SalesOrder, ModifyPassword, QuestionAsk, FragEnums.CheckOut, CheckOutInfo, CheckOutConfirm, CheckOutComplete)),

    CheckOut(listOf(FragEnums.CheckOut, FragEnums.CheckOutInfo, FragEnums.CheckOutConfirm)),
    CheckOutAll(listOf(FragEnums.CheckOut, FragEnums.CheckOutInfo, FragEnums.CheckOutConfirm, FragEnums.CheckOutComplete)),
    JoinMember(listOf(FragEnums.JoinMember, FragEnums.JoinMemberInfo, FragEnums.JoinMemberRegulation, FragEnums.JoinMemberComplete)),
    QueryOrder(listOf(FragEnums.SalesOrder, FragEnums.QueryOrder));

    fun isFragmentBackInCase(currentTag : String, backTag : String) : Boolean
    {
        // -2 marks a tag as not found. If either tag is missing the difference can never be 1,
        // because ordinals start at 0.
        var cIndex = -2
        var bIndex = -2
        fragments.forEach {
            if (currentTag == it.tag == true) cIndex = it.ordinal

            if (backTag == it.tag == true) bIndex = it.ordinal
        }

        // True only when both tags are in this case and the back tag's FragEnums ordinal is
        // exactly one above the current one, e.g. ordinals 5 and 6 give 1.
        return bIndex - cIndex == 1


    }

    fun isFragmentChangeInCase(currentTag : String, backTag : String) : Boolean
    {
        // Equal tags match a single entry, so they give false unless two entries share that tag.
        val chgFrag =  fragments.filter { it.tag == currentTag || it.tag == backTag }
        return chgFrag.count() == 2


    }
}
