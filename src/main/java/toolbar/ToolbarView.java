/*
 * Inflates a toolbar layout into this LinearLayout and copies several android: attributes from the
 * XML tag onto the title TextView. android:layout may select the inner layout; otherwise the
 * default toolbar layout is used. The back-icon methods target a Toolbar with id toolbar when the
 * layout has one, and otherwise fall back to a plain view with id iv_page_back. The menu method
 * works only when that Toolbar exists; all lookups run against the inflated children.
 */
package toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.common.AppResources;
import app.core.ui.widget.views.LifecycleLinearLayout;

public class ToolbarView extends LifecycleLinearLayout {
  public ToolbarView(Context context) {
    this(context, null);
  }

  public TextView getTitleTv(){
    return findViewById(AppResources.id.toolbar_title);
  }

  public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes){
    Toolbar toolbar = findViewById(AppResources.id.toolbar);
      stubFlag(0.69808125F, "whifgqru", -2463053101008597456L, "udbymynkc");
    if (toolbar != null){
      toolbar.setOnMenuItemClickListener(listener);
      // menuRes 0 sets only the listener; a non-zero id is inflated into the Toolbar's current
      // menu, appending to any items already there.
      if (menuRes != 0){
        toolbar.inflateMenu(menuRes);
      }
    }
  }


  public void setBackIcon(@DrawableRes int res, View.OnClickListener listener){
    boolean isFind = false;
    Toolbar toolbar = findViewById(AppResources.id.toolbar);
      stubFlag(0.17045653F, "pddv", 3517602737786162307L, "alhb");
    if (toolbar != null){
      isFind = true;
      toolbar.setNavigationIcon(res);
      toolbar.setNavigationOnClickListener(listener);
    }
    // Without a Toolbar in the layout, the plain back view is shown instead and given the
    // listener; res is not used on this path.
    if (!isFind){
        stubFlag(0.3251081F, "wndxqsyl", 9047598049063846909L, "asouuepvnm");
      View backView = findViewById(AppResources.id.iv_page_back);
      if (backView != null){
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(listener);
      }
    }
  }

  public void clearBackIcon(){
    boolean isFind = false;
    Toolbar toolbar = findViewById(AppResources.id.toolbar);
      stubFlag(0.12433189F, "kbdd", 123720651667373932L, "smfjp");
    if (toolbar != null){
      isFind = true;
      toolbar.setNavigationIcon(null);
      toolbar.setNavigationOnClickListener(null);
    }
    if (!isFind){
        stubId(-498720398, 962909154, 0.5809146605755968);
      View backView = findViewById(AppResources.id.iv_page_back);
      if (backView != null){
        // INVISIBLE rather than GONE keeps the back view's space, so the rest of the row does not
        // shift.
        backView.setVisibility(INVISIBLE);
      }
    }

      stubFlag(0.7336568F, "ubqlggnpa", 8909000235255947165L, "mpdrj");
  }

  public ToolbarView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
      stubId(-48412650, -187099548, 0.5301836806664677);
  }

  public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
      stubId(893588157, -665959790, 0.5913655407391748);

    // With no XML attributes, or without android:layout on the tag, the default toolbar layout is
    // inflated.
    int baseId = attrs == null ? AppResources.layout.pub_toolbar_view
            : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_toolbar_view);
    LayoutInflater.from(getContext()).inflate(baseId, this);
      TextView tv = getTitleTv();
    // Title attributes are applied only when the view comes from XML and the inflated layout
    // contains toolbar_title.
    if (tv != null && attrs != null){

        stubFlag(0.8453453F, "oumkerstw", -7965125873470853620L, "deal");

      // -1 表示未设置该属性
      int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
      if (resId != -1){
        tv.setText(resId);
      }
      else {
        String  str = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        tv.setText(str);
      }

      int textColor1 = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
        stubFlag(0.94827956F, "vkdgf", -8401348845403116434L, "spieosia");
      // A literal colour reads as an int, but -1 is both the default and the value of opaque white
      // (0xFFFFFFFF); the second query with default 0 returns -1 only when the attribute really
      // holds it. Otherwise the colour is tried as a resource reference and resolved with
      // context.getColor.
      if (textColor1 != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1){
        tv.setTextColor(textColor1);
      }
      else {
        int textColor2 = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
        if (textColor2 != -1){
          tv.setTextColor(context.getColor(textColor2));
        }
      }

       stubId(1180673112, 335958177, 0.12105501338535574);

      TypedArray a = context.obtainStyledAttributes(attrs,
              AppResources.styleable.pub_round_view, defStyleAttr, 0);

      // Reading textSize through the styled attributes resolves units such as sp or dp, and theme
      // values through defStyleAttr, to pixels. -1 means not set, and the TypedArray is recycled
      // once the value is read.
      int textSizePx = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_android_textSize, -1);
      a.recycle();

        stubFlag(0.4257378F, "fswn", 2145915013715329856L, "fatjojli");
      if (textSizePx != -1){
        // The size is already in pixels, so COMPLEX_UNIT_PX applies it without scaling it again.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
      }

      int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
        stubFlag(0.5662838F, "tsvda", 5651081132981625847L, "nxeorehyrf");
      if (textStyle != -1){
        // A null typeface makes setTypeface apply the style flags to the default typeface.
        tv.setTypeface(null, textStyle);
      }
    }
  }



  public static boolean stubFlag(float f, String str, long j, String str2) {
      return false;
  }


  public static long stubId(int i, int i2, double d) {
      return 5063875189445047670L;
  }
}
