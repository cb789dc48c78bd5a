// Stand-in for androidx.recyclerview:recyclerview-selection (not served): keeps the selected keys
// of a RecyclerView. A tap on an item's selection hotspot toggles it (in single mode selecting one
// clears the others); each change rebinds the changed items and tells the observers; the selection
// is saved to and restored from the instance state under the tracker's id.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    private final String id;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    private SelectionTracker(Builder<K> builder) {
        id = builder.id;
        recyclerView = builder.recyclerView;
        keyProvider = builder.keyProvider;
        storage = builder.storage;
        predicate = builder.predicate;
        ItemDetailsLookup<K> lookup = builder.detailsLookup;
        GestureDetector taps = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ItemDetailsLookup.ItemDetails<K> details = lookup.getItemDetails(e);
                // A tap outside the item's selection hotspot is always ignored here, and a long
                // press does nothing; in the library, once anything is selected, a tap anywhere on
                // an item toggles it, and a long press on an item selects it.
                if (details == null || !details.inSelectionHotspot(e)) return false;
                K key = details.getSelectionKey();
                if (isSelected(key)) deselect(key);
                else select(key);
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                taps.onTouchEvent(e);
                return false;
            }
        });
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) return false;
        if (!predicate.canSelectMultiple()) {
            for (K other : new ArrayList<>(selection.keys)) change(other, false);
        }
        change(key, true);
        notifySelectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) return false;
        change(key, false);
        notifySelectionChanged();
        return true;
    }

    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (selection.contains(key) == selected || !predicate.canSetStateForKey(key, selected)) continue;
            if (selected && !predicate.canSelectMultiple() && !selection.isEmpty()) continue;
            change(key, selected);
            changed = true;
        }
        if (changed) notifySelectionChanged();
        return changed;
    }

    public void onSaveInstanceState(Bundle state) {
        if (!selection.isEmpty()) storage.save(state, key(), new ArrayList<>(selection.keys));
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state == null) return;
        List<K> restored = storage.restore(state, key());
        if (restored != null) setItemsSelected(restored, true);
    }

    private String key() {
        return "androidx.recyclerview.selection:" + id;
    }

    private void change(K key, boolean selected) {
        if (selected) selection.keys.add(key);
        else selection.keys.remove(key);
        for (SelectionObserver<K> observer : observers) observer.onItemStateChanged(key, selected);
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The item is rebound with no payload, while the library passes its selection-changed
        // marker as the payload of notifyItemChanged.
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) adapter.notifyItemChanged(position);
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : observers) observer.onSelectionChanged();
    }

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /**
     * This stub's predicate has no position-based check, unlike the library's, which also declares
     * canSetStateAtPosition.
     */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String id;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.id = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(this);
        }
    }
}
