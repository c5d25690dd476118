package interfaces;

/**
 * Told which colour of a picker row was picked, by index.
 */
public interface ColorChangeListener {
    /**
     * index is the colour's position within its row.
     */
    void colorChanged(int index, int color);
}
