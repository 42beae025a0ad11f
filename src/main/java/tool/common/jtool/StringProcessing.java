/*
 * Static string helpers: zero-padding, thousands and money formatting, random permutations, quote
 * escaping for SQLite inserts, null/empty defaults, and regex checks for ID numbers, phone
 * numbers, e-mail addresses and passwords. The methods share no state beyond the logger. The phone
 * validators build their regexes through getPhoneFormat, and SetDefaultValue and isEmptyValue both
 * build on IsEmptyOrIsNull.
 */
package tool.common.jtool;

import com.zenrenix.common.AppDefine;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringProcessing {

    private static final Logger logger = Logger.getLogger(StringProcessing.class.getName());

    /**
     * 如果不足10左邊補0<br>
     * ex. 8->08
     *
     * @param iVal
     * @return
     */
    public static String AddZero(int iVal) {
        // Values of 10 and above return unchanged; anything below, negatives included, gets a "0"
        // prefix, so 8 gives "08" and -5 gives "0-5".
        if (iVal >= 10) {
            return String.valueOf(iVal);
        }

        return "0" + String.valueOf(iVal);
    }

    /**
     * 千分位追加逗號
     *
     * @param value
     * @return
     */
    public static String FormatThousands(String value) {
        // Formatting happens only while AppDefine.showWelcome is true; otherwise the input string
        // comes back as given, unparsed.
        if (AppDefine.showWelcome) {
            //將 #,### 改成自己想要的格式
            DecimalFormat df = new DecimalFormat("#,###");
            // The value is parsed as a double, so a non-numeric string throws
            // NumberFormatException; the pattern has no fraction digits, so "1234567.8" comes out
            // as "1,234,568".
            return df.format(Double.parseDouble(value));
        }

        return value;
    }

    /**
     * 取無重複亂數組
     *
     * @param n
     * @return
     */
    public static int[] GenerateNonDuplicateRan2(int n) {
        // Builds a random permutation of 0..n-1 by repeatedly removing a random index from the
        // pool of remaining values, so each value appears exactly once; for n=3 a result could be
        // {2,0,1}. n=0 yields an empty array and a negative n throws NegativeArraySizeException.
        Random r = new Random();
        int[] ran = new int[n];
        List<Integer> ls = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ls.add(i);
        }
        int j = 0;
        while (!ls.isEmpty()) {
            int t = ls.remove(r.nextInt(ls.size()));
            ran[j++] = t;
        }
        return ran;
    }

    /**
     * insert sql with sqlite 過濾<br>
     *
     * ex. { ' } 變成 { '' }
     *
     * @param str
     * @return
     */
    public static String InsSqliteFilter(String str) {
        // Doubling each single quote keeps it literal inside a SQL string literal, e.g. O'Neil
        // becomes O''Neil.
        String myNewString = str.replace("'", "''");
        return myNewString;
    }

    /**
     * 判斷字串是否為Null&Empty
     *
     * @param str
     * @return
     */
    public static Boolean IsEmptyOrIsNull(String str) {
        // Returns a boxed Boolean; a string of only spaces counts as non-empty.
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 設定變數預設值
     *
     * @param value
     * @param defaultValue
     * @return
     */
    public static String SetDefaultValue(String value, String defaultValue) {
        String newValue = value;
        // The result is never null: value if non-empty, else defaultValue if non-empty, else "".
        if (IsEmptyOrIsNull(value)) {
            if (IsEmptyOrIsNull(defaultValue)) {
                newValue = "";
            } else {
                newValue = defaultValue;
            }
        }
        return newValue;
    }

    /**
     * 依斜線切割字串
     *
     * @param strCompositeType
     * @return
     */
    public static String[] SplitBySlash(String strCompositeType) {
        // String.split drops trailing empty pieces, so "a/b/" gives [a, b] while "/a" gives ["",
        // a].
        String[] arrayTempData = strCompositeType.split("/");
        return arrayTempData;
    }

    /**
     * 檢查身份證字號是否正確(含大寫英文)
     *
     * @param cardId  身份證字號
     * @return
     */
    public static boolean checkCardId(String cardId) {

        // 第一碼英文,第二碼1~2,後八碼0~9 //
        String pattern = "[a-zA-Z][1-2][0-9]{8}";
        // The regex requires exactly ten characters: a letter, then 1 or 2, then eight digits;
        // this check also means the digit parsing below cannot fail.
        if (!cardId.matches(pattern)) {
            return (false);
        }
        // Upper-casing lets binarySearch find the letter, since engNum holds only the sorted
        // capitals A to Z.
        cardId = cardId.toUpperCase();
        // 26個英文字母 //
        char engNum[] = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
        };
        // 計算加權數
        int weightNum[] = {
            1, 10, 19, 28, 37, 46, 55, 64, 39, 73, 82, 2, 11, 20, 48,
            29, 38, 47, 56, 65, 74, 83, 21, 3, 12, 30
        };
        //取得系列數與加權數字配對
        int pos = Arrays.binarySearch(engNum, cardId.charAt(0));
        // The letter's position in engNum selects its weight, e.g. 'B' is index 1 and gives 10.
        int firNum = weightNum[pos]; // [1, 10, ...] [pos]  ->配對 ->cardId.charAt(0)
        // Characters at indexes 1 to 9 get weights 8 down to 0, so the final character adds
        // nothing to totalSum.
        int weigh = 8;
        int totalSum = 0;
        // 計算編號的加權總和 //
        for (int i = 1; i < 10; i++) {
            int organiz = Integer.parseInt(Character.toString(cardId.charAt(i)));

            totalSum += organiz * weigh;
            weigh--;
        }
        // 取得末碼與驗證碼比對 //
        int lastNum = (10 - (totalSum + firNum) % 10) % 10;
        // The expected final digit brings (totalSum + firNum) up to a multiple of 10: a sum of 123
        // gives (10 - 3) % 10 = 7, and a sum of 120 gives 0 thanks to the outer % 10.
        int num = Integer.parseInt(Character.toString(cardId.charAt(9)));
        return (num == lastNum);
    }

    /**
     * 檢查手機號碼是否正確
     *
     * @param telephoneNumber  手機號碼
     * @return
     */
    public static boolean checkCellphoneNumberFormat(String telephoneNumber) {

        boolean flag = false;
        // getPhoneFormat(4, 6) gives "[0-9]{4}-[0-9]{6}", so only the shape 0912-345678 is
        // accepted, dash required.
        Pattern cellPhoneInput = Pattern.compile(getPhoneFormat(4, 6));
        Matcher matcher = cellPhoneInput.matcher(telephoneNumber);
        flag = matcher.matches();

        return flag;
    }

    /**
     * 檢查電話號碼是否正確
     *
     * @param telephoneNumber  電話號碼
     * @return
     */
    public static boolean checkTelephoneNumberFormat(String telephoneNumber) {

        boolean flag = false;
        // Ten patterns in five pairs: each digit split is allowed bare or followed by "#" and any
        // digits as an extension, e.g. "02-3456789#123" matches index 1.
        String phoneNumberFormat[] = new String[10];
        // 02-3456789
        phoneNumberFormat[0] = getPhoneFormat(2, 7);
        phoneNumberFormat[1] = getPhoneFormat(2, 7) + "#[0-9]*";
        // 037-612345
        phoneNumberFormat[2] = getPhoneFormat(3, 6);
        phoneNumberFormat[3] = getPhoneFormat(3, 6) + "#[0-9]*";
        // 0800-12345
        phoneNumberFormat[4] = getPhoneFormat(4, 5);
        phoneNumberFormat[5] = getPhoneFormat(4, 5) + "#[0-9]*";
        // 09-12345678
        phoneNumberFormat[6] = getPhoneFormat(2, 8);
        phoneNumberFormat[7] = getPhoneFormat(2, 8) + "#[0-9]*";
        // 012-3456789
        phoneNumberFormat[8] = getPhoneFormat(3, 7);
        phoneNumberFormat[9] = getPhoneFormat(3, 7) + "#[0-9]*";

        // The loop stops at the first matching pattern; the patterns are recompiled on every call.
        for (int i = 0; i < 10; i++) {
            Pattern cellPhoneInput = Pattern.compile(phoneNumberFormat[i]);
            Matcher matcher = cellPhoneInput.matcher(telephoneNumber);

            if (matcher.matches()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * 設定金錢格式
     * @param STR_value
     * @param dec
     * @return
     */
    public static String formatMoney(String STR_value, int dec) {
        try {
            StringBuilder Strb1 = new StringBuilder();
            Strb1.append("#,##0");
            // dec zeros after the point fix the fraction width; dec 0 leaves "#,##0", which prints
            // no decimal point.
            if (dec > 0) {
                Strb1.append(".");
                for (int i = 0; i < dec; i++) {
                    Strb1.append("0");
                }
            } 

            BigDecimal bdd = new BigDecimal(STR_value);
            // Rounds half up before formatting: "1234.565" with dec 2 becomes 1234.57 and prints
            // "1,234.57".
            bdd = bdd.setScale(dec, BigDecimal.ROUND_HALF_UP);
            DecimalFormat fmat = new DecimalFormat(Strb1.toString());
            STR_value = fmat.format(bdd);
        } catch (Exception ex) {
            // Any parse failure is logged and the input string is returned unchanged.
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }
        return STR_value;
    }

    /**
     * 取得小數位數
     *
     * @param value
     * @return
     */
    public static int getDoubleDec(String value) {
        int ret_dec;
        String myStr = String.valueOf(value);
        // Requires a "." in value; without one, indexOf returns -1 and substring throws. "12.345"
        // gives ".345", length 4, so 3 decimals.
        String subStr = myStr.substring(myStr.indexOf("."));
        ret_dec = subStr.length();
        ret_dec = ret_dec - 1;
        // A single trailing zero counts as no decimals: "5.0" returns 0, but "5.00" still returns
        // 2.
        if (ret_dec == 1) {
            subStr = myStr.substring(myStr.indexOf(".") + 1);
            if (subStr.matches("0")) {
                ret_dec = ret_dec - 1;
            }
        }
        return ret_dec;
    }

    /**
     * 電話號碼格式
     *
     * @param left
     * @param right
     * @return
     */
    public static String getPhoneFormat(int left, int right) {

        // Builds a regex of left digits, a dash and right digits; callers use matches(), which
        // anchors it to the whole string.
        String couponPrefix = "[0-9]{" + left + "}-[0-9]{" + right + "}";

        return couponPrefix;

    }

    /**
     * E-mail 檢查
     * @param STR
     * @return
     */
    public static boolean isEmailValid(String STR) {
        Pattern pattern;
        Matcher matcher;

        String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(STR);

        return matcher.matches();

    }

    /**
     * 如果string 是null&空值 改成空字串
     * @param string
     * @return
     */
    public static String isEmptyValue(String string) {
        String RetStr = string;
        // Behaves like SetDefaultValue(string, ""): null or empty becomes "", anything else passes
        // through.
        if (IsEmptyOrIsNull(string)) {
            RetStr = "";
        } else {
            RetStr = string;
        }
        return RetStr;
    }
 
    /**
     * 以不分大小寫的正則比對整個字串
     * @param s
     * @param regex
     * @return
     */
    private static boolean isMatches(String s, String regex) {
        // Flag 2 is Pattern.CASE_INSENSITIVE, and matches() must cover the whole string.
        Matcher m = Pattern.compile(regex, 2).matcher(s);
        return m.matches();
    }
    
    /**
     * 是否是新密碼
     * @param s
     * @return
     */
    public static boolean isNewPassword(String s) {
        // Because both regexes must match the whole string, the first rejects strings whose last
        // character lies in U+FF00 to U+FFFF, and the second needs a letter and a digit with the
        // string ending in whichever comes later: "abc1", "1abc" and "a1b" pass, "abc" and "a1!"
        // fail.
        return !isMatches(s, ".*[\uFF00-\uFFFF]") && isMatches(s,
                ".*[a-zA-Z]+.*[0-9]|.*[0-9]+.*[a-zA-Z]");
    }

}
