package unnamed;

/** Told by the filter lists when an item is picked, or when the picked item is tapped again. */
public interface FilterSelectListener {
    void onFilterInfoSelected(BaseFilterInfo info, int position);

    void toggleFilterSeekBar();
}
