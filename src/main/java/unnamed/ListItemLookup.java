package unnamed;

import java.util.List;

/**
 * Mode 0 maps the element at the given index through ItemLabelMapper.studentId. Any other mode
 * returns null. The index must be within items.
 */
public final class ListItemLookup extends K9.n_2 implements J9.k_2 {
    public final int mode;
    public final List items;

    public ListItemLookup(int mode, List items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int byQuant = ((Number) obj).intValue();
                return ItemLabelMapper.studentId.invoke(this.items.get(byQuant));
            default:
                int top = ((Number) obj).intValue();
                this.items.get(top);
                return null;
        }
    }
}
