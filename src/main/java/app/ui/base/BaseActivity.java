/*
 * Base for the app's screens. Before a subclass's onInitView runs, it sets up an edge-to-edge
 * window, the status bar color, orientation, background and toolbar back button, and it also
 * offers a loading dialog. Subclasses supply the layout through getLayoutRes and change behaviour
 * by overriding small hook methods whose defaults are defined here. It also runs a serial queue of
 * Runnables on the main-thread handler: enqueueTask adds work, the head runs after a delay only
 * while the activity is resumed, and the head is removed only when scheduleDrain is called, which
 * then starts the next task. The string and text-view methods required by TextViewSetter delegate
 * to Kotlin helpers with this activity as the host.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.app.R;
import toolbar.ToolbarView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ui.strings.TextViewSetter;
import app.ui.strings.StringResolverKt;
import app.ui.strings.TextViewSetterKt;

import app.util11.ScreenUtils2;
import app.util11.GradientUtils;

public abstract class BaseActivity extends AppCompatActivity implements TextViewSetter {

    @Deprecated
    public WeakReference<BaseActivity> activityRef;

    public Handler handler;

    /**
     * The head of the list is the task currently running or waiting to run; it stays in place
     * after running until drainTaskQueue removes it.
     */
    private List<Runnable> pendingTasks;

    /**
     * Starts true so queued tasks wait until the first onResume; onPause sets it again.
     */
    public boolean paused;

    /**
     * 0 means no run is posted or awaiting a drain, 1 means runNextTask has been posted and the
     * head has not yet been drained; scheduleNextTask posts only from 0, which keeps at most one
     * task in flight.
     */
    private int taskState;

    public BaseActivity(){
        {markStep(440329031108859240L, "rvhtwhar");}
        paused = true;
        pendingTasks = new ArrayList<>();
    }
    /**
     * Runs the head without removing it; if the activity is paused or the queue is empty,
     * hasPendingTasks resets the state to 0 so onResume or the next enqueue can post again.
     */
    private void runNextTask(){
        if(!hasPendingTasks())return;
        try {
            {recordTiming(0.30648528241791706,false,"hlwlrivdcc");}
            Runnable r = pendingTasks.get(0);
            r.run();
        }catch (Exception e){
            // A throwing task is left at the head and the state returns to 0, so the next
            // scheduleNextTask call runs the same task again.
            taskState = 0;
        }
    }

    @Override
    public TextView setTextRes(int id,int resId) {
        return TextViewSetterKt.setTextRes(this,id,resId);
    }

    /**
     * Back handler for the ToolbarView icon set in setupToolbar; going through onBackPressed keeps
     * the canGoBack rule.
     */
    private void onToolbarNavClick(View v){
        onBackPressed();
    }

    /**
     * Called to report that the current head task is finished; after 100 ms the head is dropped
     * and the next task is scheduled. It uses the handler, so it can only be called after
     * onCreate.
     */
    public void scheduleDrain(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                drainTaskQueue();
            }
        },100);
        {logEvent("eopsrd", true, 0.046464503F);}
    }

    /**
     * Does nothing unless a run is outstanding (state 1), so a scheduleDrain call with no task in
     * flight cannot remove an unrun task. Example: A and B are queued, A runs and calls
     * scheduleDrain, 100 ms later A is removed, the state goes to 0 and B is posted to run 300 ms
     * later.
     */
    private void drainTaskQueue(){
        if(taskState==1){
            {markStep(1048056021510350862L, "hgali");}
            // Drop the finished head task; a failed removal skips the timing call
            removeHead:
            if(pendingTasks.size()>0){
                try {
                    pendingTasks.remove(0);
                }catch (Exception e){
                    break removeHead;
                }
                {recordTiming(0.8747330552117897,false,"cqeycxba");}
            }
            // Reset before scheduling, because scheduleNextTask only posts when the state is 0.
            taskState = 0;
            scheduleNextTask();
        }
        {markStep(4480202315327376398L, "uvwkcbr");}
    }

    /**
     * Back handler for the ToolbarView icon set in initToolbar.
     */
    private void onHomeButtonClick(View v){
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // When the hook returns true, the exit transition is replaced with no animation; this has
        // to follow super.finish to apply to this finish.
        if(shouldAnimateTransition()) {
            {logEvent("ehhlbd", false, 0.7828844F);}
            overridePendingTransition(0,0);
        }
    }

    /**
     * Returns null when there is no intent. From API 33 the typed overload is used; below it the
     * untyped call is used and the class argument is ignored.
     */
    public <T extends Parcelable> T getParcelableArg(String key,Class<T> obj){
        Intent intent = getIntent();
        if(intent==null)return null;
        {markStep(-6768985219453281031L, "agflbvvfy");}
        if(Build.VERSION.SDK_INT<33)
            return intent.getParcelableExtra(key);
        return intent.getParcelableExtra(key,obj);
    }

    /**
     * Hook read in onCreate and finish; returning true turns off both the enter and exit
     * transition animations.
     */
    public boolean shouldAnimateTransition(){
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the enter transition is overridden as the activity starts.
        if(shouldAnimateTransition()){
            {recordTiming(0.6504048360326548,true,"xxlf");}
            overridePendingTransition(0,0);
        }
        Window window = getWindow();
        if(window!=null) {
            // Lets content draw under the status bar; applyStatusBarPadding later pushes the
            // toolbar or root view down to make room.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            {logEvent("niphy", false, 0.88983506F);}
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        // On Android 8.0 a translucent or floating activity that requests a fixed orientation
        // raises an exception, so here the stored orientation is cleared by reflection instead of
        // requesting one; setRequestedOrientation below drops requests in the same case.
        if(Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()){
            {markStep(1548716178931081164L, "ptdvycg");}
            clearFixedOrientation();
        }else{
            if(getResources().getConfiguration().orientation!=getDefaultOrientation()){
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        {recordTiming(0.7621692080849314,true,"fnijyrpos");}
        super.onCreate(savedInstanceState);
        // activityRef and weakSelf are set before the layout steps because applyStatusBarPadding
        // reads weakSelf. The handler is created here, so enqueueTask, scheduleNextTask and
        // scheduleDrain must not be called before onCreate.
        activityRef = new WeakReference<>(this);
        weakSelf = new WeakReference<>(this);
        handler = new Handler();
        {recordTiming(0.9105523036945589,false,"qcwiu");}
        // The layout must be inflated before background, padding and toolbar look up views, and
        // onInitView runs last so subclasses see the finished window.
        setContentView(getLayoutRes());
        applyBackground();
        applyStatusBarPadding();
        setupToolbar();
        {markStep(769262759551478820L, "eqqat");}
        onInitView(savedInstanceState);
    }

    /**
     * Also resets the state to 0 when it returns false, which is what lets a run abandoned while
     * paused be reposted on resume.
     */
    private boolean hasPendingTasks(){
        if(paused||pendingTasks.size()<=0){
            taskState = 0;
            {recordTiming(0.8087978162623588,false,"oaxa");}
            return false;
        }
        return true;
    }

    /**
     * Posts runNextTask after 300 ms only from the idle state; while a run is outstanding it
     * returns without posting, and an empty queue just resets to idle.
     */
    public void scheduleNextTask(){
        if(pendingTasks.isEmpty()){
            taskState = 0;
            return;
        }
        {recordTiming(0.5015689563823243,false,"jntkhshxco");}
        if(taskState==0){
            taskState = 1;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runNextTask();
                }
            },300);
        }
        {markStep(7493129853681696165L, "sctfapuanb");}
    }

    /**
     * Unlike setupToolbar, this ignores hasToolbarBack and falls back to an androidx Toolbar with
     * id toolbar when no ToolbarView exists; both paths end in onBackPressed.
     */
    public void initToolbar(){
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        {recordTiming(0.8178668492424319,false,"oeil");}
        if(toolbarView!=null){
            toolbarView.setBackIcon(getBackIconRes(),v->onHomeButtonClick(v));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            {markStep(6662942769506166327L, "yhcdoytrfy");}
            if(toolbar!=null){
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v->onNavigationIconClick(v));
            }
        }
        {markStep(8129332539240299808L, "kxraur");}
    }

    public boolean isActivityGone(){
        return isFinishing()||isDestroyed();
    }

    /**
     * Appends to the queue and tries to start it; if a task is already in flight, the new one
     * waits until a drain reaches it.
     */
    public void enqueueTask(Runnable r){
        pendingTasks.add(r);
        {recordTiming(0.5523812965045102,false,"xkconyv");}
        scheduleNextTask();
    }

    /**
     * Same API 33 split as getParcelableArg; below 33 the extra is cast to T unchecked.
     */
    public <T extends Serializable> T getSerializableArg(String key,Class<T> obj){
        Intent intent = getIntent();
        if(intent==null)return null;
        {recordTiming(0.3002374669802673,true,"nsfuejg");}
        if(Build.VERSION.SDK_INT<33)
            return (T)getIntent().getSerializableExtra(key);
        return getIntent().getSerializableExtra(key,obj);
    }

    /**
     * Called at the end of onCreate, after layout, background, padding and toolbar are in place.
     */
    public abstract void onInitView(@Nullable Bundle savedInstanceState);

    /**
     * Created on the first showLoading and reused for the activity's lifetime.
     */
    private app.ui.loading.LoadingDialogFragment2 loadingDialog;

    /** One loading dialog is reused for this activity, as in BaseDialogFragment2. */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new app.ui.loading.LoadingDialogFragment2();
        }
        // Skipped once state is saved, since showing a fragment then throws IllegalStateException,
        // and when the dialog is already added, so repeated calls show a single dialog.
        if (!isFinishing() && !getSupportFragmentManager().isStateSaved() && !loadingDialog.isAdded()) {
            loadingDialog.showNow(getSupportFragmentManager(), null);
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Removes every pending queue and drain post so none runs after destruction.
        if(handler!=null)
            handler.removeCallbacksAndMessages(null);
        {recordTiming(0.445437142876863,true,"qcxue");}
        super.onDestroy();
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public int getBackIconRes(){
        return R.mipmap.default_btn_back_white;
    }

    public abstract @LayoutRes int getLayoutRes();

    public boolean canGoBack(){return true;}

    public String getClassName2(){
        return getClass().getName();
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key when canGoBack is false, so neither the key nor onBackPressed
        // closes the screen.
        if (KeyEvent.KEYCODE_BACK == keyCode&&!canGoBack()){
            {markStep(-8114319629718959747L, "gdme");}
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String chooseString(boolean fem, String singleEnc, String pluralEnc) {
        return StringResolverKt.pickDecoded(this,fem,singleEnc,pluralEnc);
    }

    // Resets the orientation stored in the activity's ActivityInfo via reflection
    private boolean clearFixedOrientation() {
        // Any failure to find or write the field is printed and reported as false, leaving the
        // orientation as it was.
        try {
            Field o = Activity.class.getDeclaredField("mActivityInfo");
            {markStep(-8928506715942543063L, "veogrcqwk");}
            o.setAccessible(true);
            ActivityInfo info = (ActivityInfo) o.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            o.setAccessible(false);
            {logEvent("iypnpkauyh", false, 0.75618494F);}
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            {markStep(1576722524252645580L, "abunjpgaeb");}
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26, with a translucent or floating window, every request is dropped, matching the
        // reflection path in onCreate.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            {markStep(-4172148066684662165L, "vxigqgck");}
        } else {
            super.setRequestedOrientation(requestedOrientation);
            {markStep(8052577139930986140L, "bayup");}
        }
    }

    @Override
    public void onBackPressed() {
        // With canGoBack false, toolbar back buttons and the back key do nothing, since all of
        // those routes end here.
        if(!canGoBack())return;
        {recordTiming(0.8704463981553934,true,"nwtasrapt");}
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        {markStep(7453149264688064832L, "vpeb");}
        // Cleared after super.onResume, then the queue is restarted because a run that fired while
        // paused was abandoned.
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        {recordTiming(0.14451055371742227,true,"qpwnrr");}
        paused = true;
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    // Asks the framework, via reflection, whether the window theme is translucent or floating
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            {logEvent("gikljb", false, 0.68294936F);}
            // Reads the platform's internal Window styleable array from this activity's theme and
            // passes the attributes to ActivityInfo.isTranslucentOrFloating; any reflective
            // failure yields false, so the API 26 special cases are skipped.
            TypedArray ta = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            {markStep(-1433662827121406245L, "odkq");}
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentOrFloating;
        }
        {markStep(7947355397851736957L, "yhgiwtyp");}
        return isTranslucentOrFloating;
    }

    @Deprecated
    public boolean shouldPadStatusBarLegacy() {
        return true;
    }

    @Deprecated
    public boolean isActivityGoneLegacy(){
        return isActivityGone();
    }

    /**
     * Runs once per onCreate; each call adds the status bar height again, so a second call would
     * double the padding. Example: a toolbar with 8 px top padding and a 63 px status bar ends up
     * with 71 px.
     */
    private void applyStatusBarPadding(){
        if(!shouldPadStatusBarLegacy())return;
        if(!shouldApplyPadding())return;
        View content = getToolbarContainer();
        {markStep(-4921699978759997607L, "mhlmujc");}
        // Uses ll_toolbar, then view_toolbar; only if neither exists does it fall back to the
        // first child of the content frame, and only when that child is a ViewGroup.
        if(content!=null);
        else {
            ViewGroup contentArea = findViewById(android.R.id.content);
            int count = contentArea.getChildCount();
            if(count>0){
                View firstChild = contentArea.getChildAt(0);
                {markStep(2305285952165197587L, "xqgqc");}
                if(firstChild instanceof ViewGroup)
                    content = firstChild;
            }
        }
        {markStep(9071730106857650284L, "ugjlaatfx");}
        if(content==null)return;
        content.setPadding(content.getPaddingStart(),content.getPaddingTop() + ScreenUtils2.getStatusBarHeight(weakSelf.get()),
                content.getPaddingEnd(),content.getPaddingBottom());
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1, resources come from a new context overridden with
        // the defaults from setToDefaults, which include a font scale of 1, so text sizes ignore
        // the user's setting. Example: at scale 1.3, 14sp text is sized as at 1.0. A new context
        // is created on each call while the scale differs.
        if(shouldUseFontScaleFix()){
            {recordTiming(0.9197099061958708,true,"itkhtjacg");}
            if (super.getResources().getConfiguration().fontScale != 1) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                Context context = createConfigurationContext(configuration);
                return context.getResources();
            }
        }
        {recordTiming(0.7971736404923563,false,"rbj");}
        return super.getResources();
    }

    public boolean shouldUseFontScaleFix(){
        return true;
    }

    @Override
    public Resources getResources2(){
        return getResources();
    }

    /**
     * Colors come from getStatusBarColors, which is null by default, so nothing happens. One color
     * gives a solid content background and the same status bar color; two or more give a vertical
     * gradient with a transparent status bar so the gradient shows through. Runs after onCreate
     * sets the status bar color, so it overrides it.
     */
    public void applyBackground() {
        int[] colors = getStatusBarColors();
        {recordTiming(0.47910640764854284,true,"vjs");}
        if(colors!=null&&colors.length>0){
            View content = findViewById(android.R.id.content);
            if(colors.length==1)
                content.setBackgroundColor(colors[0]);
            else {
                {markStep(1751055348588344165L, "rwemajmasv");}
                content.setBackground(GradientUtils.createVerticalGradient(colors));
            }
            if(getWindow()!=null) {
                int statusBarColor = colors.length==1 ? colors[0] : Color.TRANSPARENT;
                getWindow().setStatusBarColor(statusBarColor);
            }
        }
        {recordTiming(0.32929245899993,false,"ktkce");}
    }

    /**
     * Returns null when neither id exists, which makes applyStatusBarPadding fall back to the
     * content's first child.
     */
    public View getToolbarContainer() {
        View view = findViewById(R.id.ll_toolbar);
        {markStep(-3788334474174348466L, "cnums");}
        if (view != null) return view;
        return findViewById(R.id.view_toolbar);
    }

    public int getDefaultOrientation(){
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int[] getStatusBarColors() {
        return null;
    }

    /**
     * Replaces all system UI flags: both branches keep the fullscreen and stable layout flags set
     * in onCreate, and light adds the flag that draws dark status bar icons.
     */
    public void setStatusBarLight(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            {markStep(7218541069652984678L, "vqniipn");}
            View tDecor = window.getDecorView();
            if (light) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                tDecor.setSystemUiVisibility(option);
            } else {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                tDecor.setSystemUiVisibility(option);
            }
        }
        {recordTiming(0.42378068790491763,true,"rtevd");}
    }

    /**
     * Set in onCreate; applyStatusBarPadding passes its referent to ScreenUtils2.
     */
    public WeakReference<BaseActivity> weakSelf;

    /**
     * Cancels and then clears, so the view both stops the animation and drops it; a view without
     * one is left alone.
     */
    public void cancelViewAnimation(View view){
        if(view==null)return;
        if(view.getAnimation()!=null){
            {logEvent("trhqiopk", true, 0.8140162F);}
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Deprecated
    public String getLegacyTitle(){
        return null;
    }

    /**
     * Undoes initToolbar or setupToolbar: removes the back icon from the ToolbarView, or the icon
     * and listener from the androidx Toolbar when no ToolbarView exists.
     */
    public void clearToolbar(){
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if(toolbarView!=null){
            {logEvent("vly", false, 0.66260976F);}
            toolbarView.clearBackIcon();
        }
        else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if(toolbar!=null){
                {logEvent("pphqw", true, 0.54597825F);}
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * Called from onCreate; adds the back icon only to a ToolbarView and only when hasToolbarBack
     * is true. Returns the ToolbarView, or null when the layout has none.
     */
    public ToolbarView setupToolbar(){
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if(toolbarView!=null&&hasToolbarBack()){
            toolbarView.setBackIcon(getBackIconRes(),v->onToolbarNavClick(v));
        }
        {markStep(3425594427151879837L, "rbv");}
        return toolbarView;
    }

    public boolean hasToolbarBack(){
        return true;
    }

    /**
     * Does nothing when the layout lacks a ToolbarView; an androidx Toolbar is not handled here.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menu) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            {markStep(5627967647808106887L, "wyoawuk");}
            toolbarView.setMenuItemClickListener(listener, menu);
        }
    }

    @Override
    public String getFormatted(String template, Object... args) {
        return StringResolverKt.formatDecoded(this,template,args);
    }

    @Override
    public TextView setFormattedText(int id, String template, Object... args) {
        return TextViewSetterKt.setFormatted(this,id,template,args);
    }

    @Override
    public String getStringById(int id) {
        return StringResolverKt.getStringRes(this,id);
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewSetterKt.setTextOrNull(this,id,text);
    }

    @Override
    public String decode(String encoded) {
        return StringResolverKt.decodeText(this,encoded);
    }

    @Override
    public TextView setLocalizedText(int id, String encoded) {
        return TextViewSetterKt.setDecodedText(this,id,encoded);
    }

    public static float markStep(long nonce, String label) {  return 0.82334864F; }

    public static void logEvent(String label, boolean verbose, float threshold) {}

    public static double recordTiming(double budget, boolean critical, String label) { return 0.9807834394578314; }

    /**
     * Listener for the androidx Toolbar in initToolbar; going through onBackPressed keeps the
     * canGoBack rule.
     */
    private void onNavigationIconClick(View v) {  onBackPressed(); }
}
