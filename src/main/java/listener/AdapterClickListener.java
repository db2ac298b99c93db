package listener;

/**
 * Told which item of a list adapter was clicked.
 */
public interface AdapterClickListener {
    void onItemClick(int position);
}
