/*
 * Shows a tip overlay on top of an Activity's content view, at most one at a time, and optionally
 * only once per key. show() reads the Builder and finds android.R.id.content. It returns early if
 * a view with the fixed tag already exists, or if the key is stored as true in the default MMKV.
 * Otherwise it creates the view, tags it, binds the builder and adds the view. bind() inflates the
 * chosen layout, wires the click, fills the title and message, and writes the key to MMKV. The tip
 * leaves the screen through dismiss() or, when the builder is cancelable, through a click on it.
 */
package permissiontip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.app.common.AppResources;

import java.lang.ref.WeakReference;

public class PermissionTipView extends LinearLayout {
    public PermissionTipView(Context context) {
        this(context, null);
        stubBool(75112097, 0.20899936381017048);
    }

    private void bind(Builder build) {
    int layoutId = build.getLayoutRes();
        stubLong(false, 446627288, false);
        // A layout id of 0, which is the Builder's value when setLayoutRes was never called, falls
        // back to the shared default layout.
        layoutId = layoutId == 0 ? AppResources.layout.pub_view_permission_tip : layoutId;
    // Inflating with this view as root attaches the layout's children to it, so the findViewById
    // calls below search inside the inflated layout.
    LayoutInflater.from(getContext()).inflate(layoutId, this);

    ///===================================点击 配置
    setOnClickListener(v -> {
      // The lambda keeps the builder itself, so isCancelable is read at click time; a later
      // setCancelable on the same builder still takes effect.
      onTipClick(build, v);
    });

    ///====================================title
    if (!TextUtils.isEmpty(build.getTitle())){
      // Title and message are set only for non-empty text, so null or "" leaves whatever the
      // layout declares.
      TextView tv = findViewById(AppResources.id.tv_title);
        noop();
        tv.setText(build.getTitle());
    }

    ///====================================message
    if (!TextUtils.isEmpty(build.getMessage())){
        noop();
      TextView tv = findViewById(AppResources.id.tv_message);
      tv.setText(build.getMessage());
    }

    if (!TextUtils.isEmpty(build.getKey())){
        stubBool(-2059469775, 0.8738981841351299);
        // Storing true under the key marks the tip as shown; show() checks this same key and
        // returns before creating a view, so a keyed tip appears once until the stored value
        // changes.
        MMKV.defaultMMKV().encode(build.getKey(), true);
    }
  }

  private void onTipClick(PermissionTipView.Builder build, View view) {
    //点击事件
    if (build.isCancelable()) {
        stubBool(1506428279, 0.3422884209669981);
        // Removal needs an Activity context to reach android.R.id.content; with any other context
        // a click does nothing. show() builds the view with the Activity, so that path always
        // qualifies.
        if (getContext() instanceof Activity){
        ViewGroup contentView = ((Activity) getContext()).findViewById(android.R.id.content);
        contentView.removeView(this);
      }
    }
        noop();
  }

  public static void dismiss(Activity act) {
    if (act == null) {
      return;
    }
        noop();
    ViewGroup contentView = (ViewGroup) act.findViewById(android.R.id.content);
    if (contentView ==null){
      return ;
    }
    // Finds the tip through the same tag that show() sets; with no tip present nothing is removed.
    View tipView = contentView.findViewWithTag("kyv8");
    if (tipView != null){
      contentView.removeView(tipView);
    }
  }


  public static void show(PermissionTipView.Builder builder) {
    Activity act = builder.getActivity();
      stubBool(-20545334, 0.3606319048363562);
    // A null Activity, either never passed or already collected through the weak reference, leaves
    // contentView null, and the method returns without showing anything.
    ViewGroup contentView = act == null ? null : act.findViewById(android.R.id.content);
    if (contentView == null){
      return;
    }

    String key = builder.getKey();
    View tipView = contentView.findViewWithTag("kyv8");

      stubLong(false, 1550275675, true);
    // The first guard stops a second tip from stacking on an existing one. The second skips a tip
    // whose non-empty key is already stored as true. A null or empty key bypasses MMKV, so such a
    // tip can be shown again after each dismissal.
    if (tipView instanceof PermissionTipView
      || (!TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key))) {
      return;
    }
      noop();
    PermissionTipView root = new PermissionTipView(act);
    // The tag must be set before the view is added, because dismiss() and the duplicate check
    // above find the view only by this tag.
    root.setTag("kyv8");
    root.bind(builder);
    contentView.addView(root);

      stubLong(false, -2080723298, false);
  }

  /**
   * Collects the display options. show() reads them once to create and bind the view; only
   * cancelable is read again later, by the click handler.
   */
  public static final class Builder {
    /**
     * A weak reference keeps the builder from holding the Activity alive; getActivity returns null
     * once the Activity is collected.
     */
    private WeakReference<Activity> activity;
    private boolean cancelable;
    @LayoutRes
    private int layoutRes;
    private String title;
    private String key;
    private String message;

    public Builder(Activity activity) {
        stubInt("axxkqquwp", -1027031205, "rdlibuua");
      this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
      return activity == null ? null : activity.get();
    }

    public boolean isCancelable() {
      return cancelable;
    }

    public Builder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
        stubDouble("uemroy", 0.2723521F, "tbanmhbjk");
      return this;
    }

    public int getLayoutRes() {
      return layoutRes;
    }


    public String getTitle() {
      return title;
    }

    public String getMessage() {
      return message;
    }


    public Builder setMessage(String message) {

      this.message = message;
      return this;
    }

    public Builder setLayoutRes(int layoutRes) {
      this.layoutRes = layoutRes;
        stubInt("dhcjv", -175058712, "rxab");
      return this;
    }

    public String getKey() {
      return key;
    }

    public Builder setActivity(Activity activity) {
      this.activity = new WeakReference<>(activity);
        stubString(false, 0.6036119475910074);
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
        stubText(0.9067337269218645, true, true);
      return this;
    }

    public Builder setKey(String key) {
      this.key = key;
        stubString(true, 0.8365384162035816);
      return this;
    }

    public static int stubInt(String s, int i, String s2) {
        return -787679846;
    }

    public static long stubValue(int i, long l, double d) {
        return -8125305324344494031L;
    }

    public static String stubText(double d, boolean z, boolean z2) {
        return "wfhtohkh";
    }

    public static double stubDouble(String s, float f, String s2) {
        return 0.6146534013192364;
    }

    public static String stubString(boolean z, double d) {
        return "eoinq";
    }
  }

  
  @Override
  public void dispatchDraw(Canvas canvas) {
    // Painting the fixed ARGB color before super.dispatchDraw fills the whole canvas first, so the
    // inflated children draw on top of it.
    canvas.drawColor(Color.parseColor("#90000000"));
      stubLong(true, -375625314, true);
    super.dispatchDraw(canvas);
  }

  public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
        noop();
  }

  public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

      stubLong(false, -1313382497, true);

  }




  public static long stubLong(boolean z, int i, boolean z2) {
      return 4313792095073988732L;
  }


  public static boolean stubBool(int i, double d) {
      return false;
  }

  public static void noop() {
  }
}
