/*
 * Lets a view receive its layout bounds and a corner radius for rounded clipping.
 */
package app.view;

public interface CornerRadiusView {
	void onLayout(boolean changed, int l, int t, int r, int b);
	void setCornerRadius(float r);
}
