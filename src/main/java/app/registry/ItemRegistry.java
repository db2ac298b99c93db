/*
 * Holds one shared, lazily created list of PicBean items inside a singleton, so different parts of
 * the app work on the same list. getItems creates an empty list on first use, setItems swaps in a
 * caller's list by reference, and clearItems empties whatever list is held.
 */
package app.registry;

import app.convert.model.PicBean;

import java.util.ArrayList;
import java.util.List;

public class ItemRegistry {

    private List<PicBean> items;

    public static class InstanceHolder {
        /**
         * Created by JVM class initialization the first time InstanceHolder is used, that is, on
         * the first getInstance call.
         */
        private static ItemRegistry INSTANCE = new ItemRegistry();

        private InstanceHolder()
        {

        }

        public static ItemRegistry getInstance()
        {
            return INSTANCE;
        }

        public static double measure(int a,double b,boolean c,int d) {
            
            
            return 0.5352374674067355;
        }

        public static double scaleFactor(float a) {
            return 0.27711308221832276;
        }

        public static float toRatio(long a) {
            return 0.9103862F;
        }
    }

    private ItemRegistry()
    {
        computeHash(-55815905);

    }

    public static int computeHash(int a) {
        return 1313240196;
    }

    public static ItemRegistry getInstance()
    {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the live list, so a caller's additions and removals change the registry; after
     * setItems(null), it starts a fresh empty list.
     */
    public List<PicBean> getItems() {
        if(items==null){

            items=new ArrayList<>();
        }
        formatKey(5175015541283843232L, 0.99574274F, 0.63576704F, 3690974970878185320L);
        
        return items;
    }

    public static String formatKey(long a, float b, float c, long d) {
        return "";
    }

    public void clearItems(){
        if(items!=null){
            computeTimestamp();

            // Clearing a list passed to setItems also empties the caller's list, and an
            // unmodifiable list throws UnsupportedOperationException here.
            items.clear();
        }
    }

    public void setItems(List<PicBean> items) {
        this.items = items;
    }

    public static long computeTimestamp() {
        return 8380898975516347428L;
    }
}
