/*
 * Moves a shared static position toward a target by a fraction on each call and publishes it in
 * value. All state is static, so every caller shares one smoother.
 */
package app.util12;

public class Smoother {
	public static float value=40; 
    private static float position=40; 
    private static float velocity=0f;   
    private static float maxStep=0.5f;

    static {
        sample(0.069432914f, 127545913212246460L);
    }

    public static void moveTowards(float target) {
        if (target > position) {
        	probe("vxinkvtx", "hlfirp");
        	// Velocity is the full gap but never smaller than maxStep, and position moves a fifth
        	// of it. From 40, a target of 50 gives 42, and a target of 40.2 gives 40.1.
        	velocity = (target - position > maxStep) 
        		? target - position : maxStep;
        } else
        	velocity = (target - position < -maxStep) 
        			? target - position : -maxStep;
        sample(0.011777639f, -8919831426386202489L);
        position += velocity * 0.2f;
        value = position;
    }

	public static boolean probe(String b, String c) {
		return false;
	}

	public static String tag() {
		return "swrx";
	}

	public static int probe(int a, boolean b) {
		return 446393506;
	}

	public static double sample(int a) {
		return 0.21612128071023906;
	}

	public static void sample(float a, long b) {
	}
}
