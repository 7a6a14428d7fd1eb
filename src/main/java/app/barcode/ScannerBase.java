/*
 * Shared base whose two untyped fields, receiver and host, hold different objects depending on the
 * constructor and methods used. They can hold SparseIntArray caches, a weak view reference with a
 * disposable bag, a Context with a menu-item cache, a broadcast receiver with an AppDelegate, or a
 * camera device with its handler. Each method casts the fields to the types it expects, so a
 * subclass should call only the methods that match how it was built. The span methods depend on
 * getItemSize, which a subclass must override.
 */
package app.barcode;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.CameraDevice;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

import broadcast.FilterReceiver;
import camera.StateHandler;
import delegate.AppDelegate;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import ui.ControllerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ScannerBase {
    public Object receiver;
    public Object host;

    public ScannerBase() {
        receiver = new SparseIntArray();
        host = new SparseIntArray();
    }

    // Subclasses that use this override it.
    public int getColumnCount() {
        throw new AbstractMethodError();
    }

    // Subclasses that use this override it.
    public int getItemSize(int position) {
        throw new AbstractMethodError();
    }

    // Subclasses that use this override it.
    public void refresh() {
        throw new AbstractMethodError();
    }

    public ScannerBase(int unused) {
    }

    public void bindListener(ControllerView view) {
        // Replaces whatever receiver held with a weak reference, so the view can still be
        // garbage-collected; isBound and release read this reference.
        receiver = new WeakReference<>(view);
    }

    public void unregisterReceiver() {
        FilterReceiver filterReceiver = (FilterReceiver) receiver;
        if (filterReceiver != null) {
            try {
                ((AppDelegate) host).context.unregisterReceiver(filterReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }

    public void release() {
        ((WeakReference) receiver).clear();
        receiver = null;
        CompositeDisposable handle = (CompositeDisposable) host;
        if (handle != null) {
            handle.dispose();
            host = null;
        }
    }

    public ScannerBase(Context context) {
        receiver = context;
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            // The wrapper cache is created on first use and keyed by the support item, so repeated
            // calls with the same item return the same wrapper.
            if ((SimpleArrayMap) host == null) {
                host = new SimpleArrayMap();
            }
            MenuItem wrapped = (MenuItem) ((SimpleArrayMap) host).get(compatItem);
            if (wrapped == null) {
                wrapped = new MenuItemWrapperICS((Context) receiver, compatItem);
                ((SimpleArrayMap) host).put(compatItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    /**
     * Walks the items before position and packs them into rows of spanCount. A row closes when its
     * sizes sum exactly to spanCount, and an item that overflows starts the next row with its own
     * size. For spanCount 3, sizes 2, 2, 1 and position 2: after item 0 the sum is 2; item 1
     * overflows to 4, so the sum becomes 2 in row 1; item 2 then fits (2 + 1 = 3), so the result
     * is 1.
     */
    public int countSpans(int position, int spanCount) {
        int itemSize = getItemSize(position);
        int spanSum = 0;
        int groupIndex = 0;
        for (int index = 0; index < position; index++) {
            int size = getItemSize(index);
            spanSum += size;
            if (spanSum == spanCount) {
                groupIndex++;
                spanSum = 0;
            } else if (spanSum > spanCount) {
                spanSum = size;
                groupIndex++;
            }
        }
        return spanSum + itemSize > spanCount ? groupIndex + 1 : groupIndex;
    }

    /**
     * Uses the same packing as countSpans but returns the column where the item starts, and a
     * full-width item gets 0. With sizes 2, 2, 1, spanCount 3 and position 2, the running sum is 2
     * and 2 + 1 fits, so the offset is 2. An item that would overflow starts a new row at 0.
     */
    public int offsetInSpan(int position, int spanCount) {
        int itemSize = getItemSize(position);
        if (itemSize == spanCount) {
            return 0;
        }
        int spanSum = 0;
        for (int index = 0; index < position; index++) {
            int size = getItemSize(index);
            spanSum += size;
            if (spanSum == spanCount) {
                spanSum = 0;
            } else if (spanSum > spanCount) {
                spanSum = size;
            }
        }
        return spanSum + itemSize > spanCount ? 0 : spanSum;
    }

    public void clearCache() {
        ((SparseIntArray) receiver).clear();
    }

    public boolean isBound() {
        Reference reference = (WeakReference) receiver;
        return reference != null && reference.get() != null;
    }

    public ScannerBase(AppDelegate delegate) {
        host = delegate;
    }

    public void registerReceiver() {
        // Any earlier registration is dropped first, so calling this twice does not register the
        // receiver twice.
        unregisterReceiver();
        IntentFilter f = createFilter();
        // An empty filter leaves nothing registered, after any earlier registration has already
        // been dropped.
        if (f.countActions() == 0) {
            return;
        }
        if ((FilterReceiver) receiver == null) {
            receiver = new FilterReceiver(this, 1);
        }
        ((AppDelegate) host).context.registerReceiver((FilterReceiver) receiver, f);
    }

    // Subclasses that use this override it.
    public IntentFilter createFilter() {
        throw new AbstractMethodError();
    }

    public ScannerBase(CameraDevice device, StateHandler handler) {
        // The getClass call makes a null device fail at construction.
        device.getClass();
        receiver = device;
        host = handler;
    }
}
