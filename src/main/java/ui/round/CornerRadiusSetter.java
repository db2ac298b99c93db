/*
 * Contract for setting corner radii, either one value for all corners or each corner separately.
 */
package ui.round;

public interface CornerRadiusSetter {
    void setCornerRadius(float radius);
    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
