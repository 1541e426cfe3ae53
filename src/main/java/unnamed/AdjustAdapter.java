package unnamed;

import java.util.List;

/** The editor's adjust list: picks the type whose strength the editor sets. */
public class AdjustAdapter extends FilterItemAdapter {
    public AdjustAdapter(List<FilterTypeInfo> items) {
        super(items, false);
    }
}
