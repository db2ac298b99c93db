/*
 * Gives a host view rounded corners by forwarding layout, radius and draw calls to a clipper
 * chosen once in the constructor. That clipper is outline-based on API 21 and newer and path-based
 * below. The delegate is set before the constructor returns, so every later call reaches it. The
 * two static probe overloads return fixed values.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.clip.ClipOutlineDelegate;
import app.clip.CornerClipper;
import app.clip.PathClipDelegate;

public class RoundCornerLayout implements CornerRadiusView{
    private CornerClipper delegate;
    public RoundCornerLayout(View view, Context ctx, AttributeSet attrs, int[] styleable, int simpleId) {
		probe(278793664, 0.6644262034224339, 0.2743066381761531);
		
        createDelegate(view,ctx,attrs,styleable,simpleId);
    }
    
    // outline clipping from API 21 on, path clipping below
    private void createDelegate(View view, Context ctx, AttributeSet attrs, int[] styleable, int simpleId) {
        // API 21 is the level that added view outlines and clipToOutline.
        if(Build.VERSION.SDK_INT >= 21){
			probe(true, 163855824, "nkdoypgr", true);
            delegate = new ClipOutlineDelegate(view,ctx,attrs,styleable,simpleId);
        }else{
            delegate = new PathClipDelegate(view,ctx,attrs,styleable,simpleId);
        }
        probe(-1025824272, 0.652269279115919, 0.5107216095882252);
    }
    
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    	// The left, top, right and bottom edges pass straight through as the delegate's new size.
    	delegate.onSizeChanged(l,t,r,b);
		probe(false, -1766252291, "vusahqf", true);
    }
    
    @Override
    public void setCornerRadius(float r) {
    	delegate.setCornerRadius(r);
		probe(602673817, 0.37552919506753146, 0.49003700459871646);
    }
    
    public void draw(Canvas canvas) {
    	delegate.enableClipToOutline(canvas);
		probe(851344662, 0.5782114698238471, 0.47429466438281487);
    }

 	public void drawOverlay(Canvas canvas) {
		delegate.applyOutlineProvider(canvas);
		probe(true, 1992876501, "ocwrhmedar", false);
    }
	
	public static int probe(int a, double b, double c) {
		return 2111706343;
	}

	public static long probe(boolean a, int b, String c, boolean d) {
		return -7941609461618999329L;
	}

}
