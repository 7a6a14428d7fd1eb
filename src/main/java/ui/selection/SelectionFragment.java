/*
 * Shows a list of history records that the user can select for bulk action, and keeps it in sync
 * with EventBus events. onAttach reads the generated flag, creates the HistoryStore helper and
 * registers the fragment with the default EventBus, finding its subscriber methods by reflection
 * when they are not already cached. onViewCreated builds the adapter around the shared
 * selectedItems set and starts an RxJava query on the io scheduler. The result comes back on the
 * main thread through ObserverDispatcher case 0. Taps and long presses change selectedItems and
 * then call updateSelectionUi, which slides the action bar in or out and repaints the bound rows.
 * onDetach unregisters and drops the helper, so attach and detach must stay paired.
 */
package ui.selection;

import app.ads.SetAdapter;
import app.ads.ViewAction;
import app.ads.ViewClickHandler;
import core.ResourceUtils;

import com.google.android.material.elevation.SurfaceColors;

import io.reactivex.rxjava3.core.Single;

import app.binding.ListButtonsBinding;
import errors.CodedException;
import eventbus.Caches;

import locator.ServiceLocator;

import com.bumptech.glide.d_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;

import ui.model.ItemWrapper;

import ui.binding.BaseBindingFragment;

import java.util.function.Function;

import history.HistoryAdapter;
import pool.ArrayListHolder;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.observers.ResultObserver;

import queries.ItemSource;

import app.history.HistoryRecord;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import storage.StorageQuery;

import app.barcode.HistoryStore;

import app.qrcode.util.ScanUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class SelectionFragment extends BaseBindingFragment<ListButtonsBinding> {
    /**
     * Exists only between onAttach and onDetach; it is handed to the ResultObserver that carries
     * the list query result.
     */
    public HistoryStore lifecycleHelper;
    public HistoryAdapter adapter;
    /**
     * Read from the arguments on each attach; true loads with ItemSource mode 1, false with mode
     * 0.
     */
    public boolean generated;
    /**
     * Shared by reference with the adapter's SetAdapter and with SelectionClickListener; it being
     * non-empty is what puts the list into selection mode.
     */
    public final HashSet<HistoryRecord> selectedItems = new HashSet<>();

    @Override
    public final Class getBindingClass() {
        return ListButtonsBinding.class;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // requireArguments throws if the fragment was created without arguments, so callers must
        // always supply a bundle.
        this.generated = requireArguments().getBoolean("args_generated");
        HistoryStore safeClickListener = new HistoryStore();
        this.lifecycleHelper = safeClickListener;
        safeClickListener.bindListener(this);
        EventBus bus = EventBus.getDefault();
        Class subscriberClass = getClass();
        ConcurrentHashMap methodCache = Caches.methodCache;
        // Methods found for a class are cached across instances, so the reflective scan below runs
        // only when this subscriber class has not been seen before.
        List list = (List) methodCache.get(subscriberClass);
        if (list == null) {
            // Take a find state from the pool, or create one if the pool is empty
            ArrayListHolder[] pool = Caches.statePool;
            ArrayListHolder findState;
            obtain: {
                synchronized (pool) {
                    // The pool has four slots; the first non-null one is taken and nulled under
                    // the lock so no two scans share a find state.
                    for (int i = 0; i < 4; i++) {
                        ArrayListHolder[] states = Caches.statePool;
                        findState = states[i];
                        if (findState != null) {
                            states[i] = null;
                            break obtain;
                        }
                    }
                }
                findState = new ArrayListHolder(3);
            }
            findState.currentClass = subscriberClass;
            // Starts at the concrete class and walks upward unless the fallback below forces a
            // single pass.
            findState.skipSuperclasses = false;
            while (true) {
                Class current = (Class) findState.currentClass;
                if (current == null) {
                    break;
                }
                Method[] declaredMethods;
                try {
                    declaredMethods = current.getDeclaredMethods();
                } catch (Throwable e) {
                    try {
                        // getMethods already includes inherited public methods, so after this
                        // fallback the superclass walk is switched off to avoid scanning them
                        // twice.
                        declaredMethods = ((Class) findState.currentClass).getMethods();
                    } catch (LinkageError linkageError) {
                        String message = ResourceUtils.concat("Could not inspect methods of ".concat(((Class) findState.currentClass).getName()),
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                        throw new CodedException(message, linkageError, 8);
                    }
                    findState.skipSuperclasses = true;
                }
                int length = declaredMethods.length;
                for (int i = 0; i < length; i++) {
                    Method method = declaredMethods[i];
                    int modifiers = method.getModifiers();
                    // Public, and neither abstract, static, bridge nor synthetic
                    if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                        Class[] parameterTypes = method.getParameterTypes();
                        if (parameterTypes.length == 1) {
                            Subscribe annotation = method.getAnnotation(Subscribe.class);
                            if (annotation != null) {
                                Class eventType = parameterTypes[0];
                                HashMap methodsByType = (HashMap) findState.methodsByType;
                                // The first handler for an event type is stored as a Method; on a
                                // second one the earlier method is rechecked once and replaced by
                                // the find state itself, which marks the type so later duplicates
                                // skip that recheck.
                                Object existing = methodsByType.put(eventType, method);
                                boolean added;
                                if (existing == null) {
                                    added = true;
                                } else {
                                    if (existing instanceof Method) {
                                        if (!findState.checkAdd((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }
                                        methodsByType.put(eventType, findState);
                                    }
                                    added = findState.checkAdd(method, eventType);
                                }
                                if (added) {
                                    // Thread mode, priority and sticky come straight from the
                                    // annotation, so changing them on onMessageEvent changes how
                                    // it is delivered.
                                    ThreadMode mode = annotation.threadMode();
                                    ((ArrayList) findState.methods)
                                            .add(new SubscriberMethod(method, eventType, mode, annotation.priority(), annotation.sticky()));
                                }
                            }
                        }
                    }
                }
                if (findState.skipSuperclasses) {
                    findState.currentClass = null;
                    continue;
                }
                // Continues with the superclass until its name shows a java, javax, android or
                // androidx class, where the search ends because those hold no subscriber methods
                // of this app.
                Class superclass = ((Class) findState.currentClass).getSuperclass();
                findState.currentClass = superclass;
                String name = superclass.getName();
                // Stop at platform classes
                if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                        && !name.startsWith("androidx.")) {
                    continue;
                }
                findState.currentClass = null;
            }
            // The results are copied out before clearing because the find state is about to be
            // reused by other scans.
            ArrayList subscriberMethods = new ArrayList<>((ArrayList) findState.methods);
            list = subscriberMethods;
            ((ArrayList) findState.methods).clear();
            ((HashMap) findState.methodsByType).clear();
            ((HashMap) findState.classesByKey).clear();
            StringBuilder keyBuilder = (StringBuilder) findState.keyBuilder;
            int i = 0;
            // Everything, including the key builder, is reset so the pooled state carries no data
            // from this class into the next scan.
            keyBuilder.setLength(0);
            findState.currentClass = null;
            findState.skipSuperclasses = false;
            // Return the find state to the first free pool slot
            synchronized (Caches.statePool) {
                // If all four slots are taken, this find state is simply dropped and left to the
                // garbage collector.
                for (; i < 4; i++) {
                    ArrayListHolder[] states = Caches.statePool;
                    if (states[i] == null) {
                        states[i] = findState;
                        break;
                    }
                }
            }
            // A class with no public @Subscribe methods fails here and is never cached; this class
            // declares onMessageEvent, so it passes.
            if (subscriberMethods.isEmpty()) {
                throw new CodedException("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation", 8);
            }
            methodCache.put(subscriberClass, list);
        }
        // Registration happens on every attach and pairs with the unregister in onDetach.
        bus.register(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        EventBus bus = EventBus.getDefault();
        bus.unregister(this);
        // The helper is released and dropped, and the next onAttach creates a new one.
        this.lifecycleHelper.release();
        this.lifecycleHelper = null;
    }

    /**
     * Delivered on the main thread. It is ignored before the view exists, and only the first row
     * with a matching key leaves the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ItemWrapper event) {
        if (event != null) {
            HistoryAdapter adapter2 = this.adapter;
            // The adapter is assigned in onViewCreated, so events that arrive earlier are dropped.
            if (adapter2 != null) {
                for (Object element : adapter2.getItems()) {
                    HistoryRecord it = (HistoryRecord) element;
                    // Rows are matched by id, not by object identity, so the event may carry a
                    // different instance of the same record.
                    if (Objects.equals(event.item.getId(), it.getId())) {
                        this.adapter.updateItem(it);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HashSet<HistoryRecord> selectedItems = this.selectedItems;
        Objects.requireNonNull(selectedItems);
        // The adapter reads selection state from the same set the click listener edits, so no copy
        // has to be kept in sync.
        HistoryAdapter historyAdapter = new HistoryAdapter(new SetAdapter(selectedItems, 12));
        this.adapter = historyAdapter;
        // One listener class handles both tap and long press, branching on the current selection.
        historyAdapter.primaryListener = new SelectionClickListener(this);
        this.adapter.secondaryListener = new SelectionClickListener(this);
        ((ListButtonsBinding) this.binding).recyclerView.setAdapter(this.adapter);
        ((ListButtonsBinding) this.binding).container.setBackgroundColor(SurfaceColors.SURFACE_4.getColor(requireContext()));
        ScanUtils.setSafeClickListener(((ListButtonsBinding) this.binding).button, new ViewClickHandler(this, 6));
        ((ListButtonsBinding) this.binding).progressBar.setVisibility(0);

        HistoryStore historyStore = this.lifecycleHelper;
        boolean isGenerated = this.generated;
        // Case 0 expects this fragment as its target and fills the adapter with the query result.
        ObserverDispatcher dispatcher = new ObserverDispatcher(this, 0);
        Objects.requireNonNull(historyStore);

        Single dbObservable;
        if (isGenerated) {
            StorageQuery source = (StorageQuery) ServiceLocator.current.repository;
            Objects.requireNonNull(source);
            ItemSource history = new ItemSource(1, source);
            dbObservable = Single.fromCallable(history);
        } else {
            StorageQuery source = (StorageQuery) ServiceLocator.current.repository;
            Objects.requireNonNull(source);
            ItemSource history = new ItemSource(0, source);
            dbObservable = Single.fromCallable(history);
        }

        // The callable runs on the io scheduler and its result is delivered on the main thread,
        // where views may be touched.
        Single workThread = dbObservable.subscribeOn(Schedulers.io());
        Scheduler uiThread = AndroidSchedulers.mainThread();

        // The observer combines the helper, the dispatcher that applies the result, and the label
        // getByType.
        ResultObserver mapObserver = new ResultObserver(historyStore, dispatcher, "getByType");
        if (mapObserver == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            workThread.observeOn(uiThread).subscribe(mapObserver);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException exception = new NullPointerException("subscribeActual failed");
            exception.initCause(e);
            throw exception;
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Back first clears an active selection and is reported as handled; only with nothing
        // selected does it fall through to default handling.
        if (!this.selectedItems.isEmpty()) {
            this.selectedItems.clear();
            updateSelectionUi();
            return true;
        }
        return false;
    }

    /**
     * Must run after every change to selectedItems, since neither the bar nor the rows watch the
     * set themselves.
     */
    public final void updateSelectionUi() {
        ((ListButtonsBinding) this.binding).textView.setText(getString(2131886468, selectedItems.size()));
        if (!selectedItems.isEmpty()) {
            View view = ((ListButtonsBinding) this.binding).container;
            // Any running slide is cancelled first so that quick toggles do not leave an old
            // animation or its end action to run after the new one.
            view.animate().cancel();
            ViewPropertyAnimator withStartAction = view.animate().setDuration(200).translationY(0.0f).setInterpolator(new AccelerateInterpolator()).withStartAction(new ViewAction(view, 2));
            withStartAction.withEndAction(null).start();
            // While the bar is shown, bottom padding keeps the last rows from sitting under it.
            setBottomPadding(d_2.j(64.0f));
        } else {
            View view = ((ListButtonsBinding) this.binding).container;
            view.animate().cancel();
            // Hiding slides the bar down by its own height, and the end action runs once the slide
            // is done.
            ViewPropertyAnimator withEndAction = view.animate().setDuration(200).translationY(view.getHeight()).setInterpolator(new DecelerateInterpolator()).withStartAction(null).withEndAction(new ViewAction(view, 3));
            withEndAction.start();
            setBottomPadding(0);
        }
        HistoryAdapter historyAdapter = this.adapter;
        if (historyAdapter != null) {
            // Refresh the selection state of every bound row
            Iterator it = historyAdapter.boundHolders.iterator();
            while (it.hasNext()) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
                HistoryRecord record = (HistoryRecord) historyAdapter.getItemOrNull(holder.getBindingAdapterPosition());
                historyAdapter.setSelected(holder, (Boolean) ((Function) historyAdapter.selectionPredicate).apply(record));
            }
        }
    }

    /**
     * Only the bottom padding changes; left, top and right are read back and kept.
     */
    public final void setBottomPadding(int padding) {
        ((ListButtonsBinding) this.binding).recyclerView.setPadding(((ListButtonsBinding) this.binding).recyclerView.getPaddingLeft(), ((ListButtonsBinding) this.binding).recyclerView.getPaddingTop(), ((ListButtonsBinding) this.binding).recyclerView.getPaddingRight(), padding);
    }
}
