/*
 * Turns the string style values of the page config into view settings. str2int parses leniently
 * and getConvertValue scales design units by YYGYContants.scaleUnite. The public setters build
 * backgrounds, text styles and bar-button sizes on top of these. getBackground, parseColor and
 * readAsset return null on bad input, and the setters then skip that setting, so the view keeps
 * what it had. Sizes are only right once MainActivity has set scaleUnite.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10502667.YYGYContants;
import cn.cyrenia.mcd.util.more.StringUtil;

import java.io.InputStream;

public class FunctionPublic {

    /** bgType: "1" a colour (#RRGGBB or #AARRGGBB), "2" a picture among the app's assets. */
    public static final String BG_COLOR = "1", BG_PIC = "2";

    /**
     * Trims first, so " 12 " gives 12. Null, empty, decimals such as "1.5" and values beyond int
     * range all give 0 through the caught exception.
     */
    public static int str2int(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** A value in design units, in pixels. */
    public static int getConvertValue(String value) {
        // Truncates toward zero: "20" at scale 1.5 gives 30, and "3" gives 4 (4.5 cut down).
        return (int) (str2int(value) * YYGYContants.scaleUnite);
    }

    public static void setBackground(View view, String bgType, String bgPic, String bgColor) {
        // A null drawable leaves the view's background untouched. That happens with an unknown
        // bgType, a bad colour or an unreadable picture.
        Drawable drawable = getBackground(view.getContext(), bgType, bgPic, bgColor);
        if (drawable != null) {
            view.setBackground(drawable);
        }
    }

    /** The same background for a list row, with a plain highlight while it is pressed. */
    public static void setBackgroundWithSel(View view, String bgType, String bgPic, String bgColor) {
        Drawable drawable = getBackground(view.getContext(), bgType, bgPic, bgColor);
        if (drawable != null) {
            // The pressed state goes in first because a StateListDrawable uses the first state set
            // that matches. The empty set matches every state, so if it were added first the
            // highlight would never show.
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.LTGRAY));
            states.addState(new int[]{}, drawable);
            view.setBackground(states);
        }
    }

    public static void setTextStyle(TextView view, String size, String color, String bold) {
        if (StringUtil.isNotNull(size)) {
            // The value is already in pixels after conversion, hence COMPLEX_UNIT_PX. Only a null
            // or empty size is skipped; a non-numeric one converts to 0.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getConvertValue(size));
        }
        Integer textColor = parseColor(color);
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        // Only "1" makes text bold; any other value leaves the current typeface as it is.
        if ("1".equals(bold)) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    /**
     * Sizes a bar button to the bar's height; with a picture the width keeps its proportions.
     * Returns null when the picture can't be read.
     */
    public static RelativeLayout.LayoutParams setViewBackByHieght(View view, String pic, String height) {
        int h = getConvertValue(height);
        if (!StringUtil.isNotNull(pic)) {
            return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
        }
        Bitmap bitmap = readAsset(view.getContext(), pic);
        if (bitmap == null) {
            return null;
        }
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        // Multiplies before dividing so integer division loses less. Height "44" at scale 1.5
        // gives h = 66, and a 100 × 50 picture then gives 66 × 100 / 50 = 132 px wide.
        return new RelativeLayout.LayoutParams(h * bitmap.getWidth() / bitmap.getHeight(), h);
    }

    private static Drawable getBackground(Context context, String bgType, String bgPic, String bgColor) {
        if (BG_COLOR.equals(bgType)) {
            Integer color = parseColor(bgColor);
            return color == null ? null : new ColorDrawable(color);
        }
        Bitmap bitmap = BG_PIC.equals(bgType) ? readAsset(context, bgPic) : null;
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    private static Integer parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap readAsset(Context context, String name) {
        // try-with-resources closes the asset stream. A missing asset throws and gives null, and
        // data that is not a picture makes decodeStream return null too.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
