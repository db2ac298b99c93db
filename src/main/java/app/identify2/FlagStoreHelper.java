/*
 * Static helpers that ignore their arguments: two return fixed constants, and mutateCache does
 * nothing.
 */
package app.identify2;

public class FlagStoreHelper {
    public static String deriveStatLabel(){
        return "eamguytp";
    }

    public static double mapKeyToScore(int data, boolean flag, String key){
        return 0.7502095112143629;
    }

    public static void mutateCache(){
    }
}
