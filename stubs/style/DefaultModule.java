// Stand-in for SmartRefreshLayout's refresh-layout-kernel (its served builds need android.support), under the name the code gives it: how a component moves while the content is pulled (spinner style).
package style;

public class DefaultModule {

    public static final DefaultModule TRANSLATE = new DefaultModule(false);
    public static final DefaultModule SCALE_FLIP = new DefaultModule(false);
    public static final DefaultModule FIXED_BEHIND = new DefaultModule(false);
    public static final DefaultModule MATCH_LAYOUT = new DefaultModule(true);
    public static final DefaultModule DEFAULT = TRANSLATE;

    public static final DefaultModule[] VALUES = new DefaultModule[]{TRANSLATE, SCALE_FLIP, FIXED_BEHIND, MATCH_LAYOUT};

    /** Whether a component sized 0 or match_parent takes this style. */
    public final boolean fitsLayout;

    protected DefaultModule(boolean fitsLayout) {
        this.fitsLayout = fitsLayout;
    }
}
