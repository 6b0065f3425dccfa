/*
 * Pairs a kind code with four untyped slots so one class can serve unrelated roles. Each
 * constructor sets kind and fills only the slots its role needs, and each method casts the slots
 * back to the types that role expects. The roles are: forwarding support ActionMode callbacks to a
 * platform callback, camera zoom and crop-region tracking that settles a future completer, and a
 * fragment store with added, active and saved-state collections. Others are a required-property
 * config builder, a font metadata reader that fills a codepoint array and a trie, and view
 * bindings found by child ID.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Every method assumes the slots were filled by the constructor of its own kind. A slot that holds
 * another type makes the cast throw ClassCastException.
 */
public final class EmptyStateBinding implements androidx.appcompat.view.ActionMode.Callback, CameraCallbacks, CaptureCallbacks {
   // The meaning of the four slots depends on kind.
   public int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;
   public Object quaternary;

   /**
    * Creates empty containers for the kinds listed. Any other kind passed here, such as 7 or 16,
    * leaves all four slots null.
    */
   public EmptyStateBinding(int kind) {
      this.kind = kind;
      switch (kind) {
         case 5:
            this.primary = new ObjectPool(256, 0);
            this.secondary = new ObjectPool(256, 0);
            this.tertiary = new ObjectPool(256, 0);
            this.quaternary = new androidx.constraintlayout.core.SolverVariable[32];
            break;
         case 6:
            this.primary = new ObjectPool(10, 1);
            // In kind 6, quaternary maps each node to its list of dependencies, which
            // topologicalSort reads.
            this.quaternary = new androidx.collection.ArrayMap();
            this.tertiary = new ArrayList();
            this.secondary = new HashSet();
            break;
         case 8:
            // In kind 8, tertiary is the added-fragment list, primary maps tags to active records,
            // and secondary maps keys to saved Bundles.
            this.tertiary = new ArrayList();
            this.primary = new HashMap();
            this.secondary = new HashMap();
            break;
         case 9:
            this.primary = new androidx.collection.ArrayMap();
            this.secondary = new SparseArray();
            this.tertiary = new androidx.collection.LongSparseArray();
            this.quaternary = new androidx.collection.ArrayMap();
            break;
         case 11:
            this.primary = null;
            this.secondary = new ArrayList();
            this.tertiary = null;
            this.quaternary = "";
            break;
         case 20:
            // In kind 20, interleaveBytes works on the CompatHelper kept in secondary.
            this.primary = new CompatHelper();
            this.secondary = new CompatHelper();
            this.tertiary = new CompatHelper();
            this.quaternary = new CompatHelper();
            break;
         case 21:
            this.primary = new int[10];
            this.secondary = new int[10];
            this.tertiary = new int[10];
            this.quaternary = new int[10];
      }
   }

   /**
    * The source is ignored, and the result is a plain kind-20 instance.
    */
   public EmptyStateBinding(Object source) {
      this(20);
   }

   /**
    * Stores the four values as given, with no checks. The view-binding factories use it with kinds
    * 16 and 18.
    */
   public EmptyStateBinding(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
      this.tertiary = third;
      this.quaternary = fourth;
   }

   /**
    * Kind 0 adapts ActionMode callbacks. It caches action mode wrappers in tertiary, by the mode
    * they wrap, and menu wrappers in quaternary.
    */
   public EmptyStateBinding(Context context, ActionMode.Callback callback) {
      this.kind = 0;
      this.secondary = context;
      this.primary = callback;
      this.tertiary = new androidx.collection.ArrayMap();
      this.quaternary = new androidx.collection.ArrayMap();
   }

   /**
    * In kind 2, onSurfaceAvailable forwards the future's outcome to the completer. onFailure
    * settles the completer and uses the name in its cancellation message.
    */
   public EmptyStateBinding(CameraSession session, ListenableFuture future, CallbackToFutureAdapter.Completer completer, String name) {
      this.kind = 2;
      this.quaternary = session;
      this.primary = future;
      this.secondary = completer;
      this.tertiary = name;
   }

   /**
    * Copies all four config values, so build() on an unchanged instance passes the same values
    * into a new Config.
    */
   public EmptyStateBinding(Config config) {
      this.kind = 3;
      this.primary = config.size;
      this.secondary = config.dynamicRange;
      this.tertiary = config.expectedFrameRateRange;
      this.quaternary = config.options;
   }

   /**
    * In kind 4, linkConsumer uses the controller and initializeAsync uses the marker.
    */
   public EmptyStateBinding(Controller controller, CaptureSequenceMarker marker) {
      this.kind = 4;
      this.secondary = controller;
      this.primary = marker;
   }

   /**
    * In kind 1, primary supplies camera characteristics for zoom limits. secondary (the crop
    * region to apply) and quaternary (the region being awaited) start null.
    */
   public EmptyStateBinding(CharacteristicsReader reader) {
      this.kind = 1;
      this.secondary = null;
      this.quaternary = null;
      this.primary = reader;
   }

   /**
    * The variant is ignored.
    */
   public EmptyStateBinding(Config config, int variant) {
      this(config);
   }

   public EmptyStateBinding(Typeface typeface, FontTable fontTable) {
      this.kind = 7;
      this.quaternary = typeface;
      this.primary = fontTable;
      this.tertiary = new TrieNode(1024);
      // Field 6 of the table is a vector, and its length is found by following the relative offset
      // stored at the field. For example, if the field sits at p = fieldOffset + cursor and the
      // int at p is 40, the length is the int at p + 40. An absent field (offset 0) means a length
      // of 0.
      BufferTable table = (FontTable)this.primary;
      int fieldOffset = table.readShortField(6);
      int count;
      if (fieldOffset != 0) {
         count = fieldOffset + table.cursor;
         count = table.buffer.getInt(count + table.buffer.getInt(count));
      } else {
         count = 0;
      }

      // Each entry gets two chars, which is enough for a surrogate pair. A codepoint in the basic
      // plane fills only the first of its two chars.
      this.secondary = new char[count * 2];
      // The length is read again in the same way to bound the loop.
      table = (FontTable)this.primary;
      fieldOffset = table.readShortField(6);
      if (fieldOffset != 0) {
         count = fieldOffset + table.cursor;
         count = table.buffer.getInt(count + table.buffer.getInt(count));
      } else {
         count = 0;
      }

      // Entry i writes its codepoint at position i * 2 of the char array and is inserted into the
      // trie over its sequence positions 0 to count - 1.
      for(int index = 0; index < count; ++index) {
         FlatTableReader reader = new FlatTableReader(this, index);
         BufferTable entry = reader.getTable();
         fieldOffset = entry.readShortField(4);
         int codepoint;
         if (fieldOffset != 0) {
            // Field 4 of each entry holds its codepoint; if the field is absent, the codepoint is
            // 0.
            codepoint = entry.buffer.getInt(fieldOffset + entry.cursor);
         } else {
            codepoint = 0;
         }

         // Character.toChars throws IllegalArgumentException for a value outside the Unicode
         // range.
         Character.toChars(codepoint, (char[])this.secondary, index * 2);
         // An entry whose sequence is empty is rejected before the trie insert.
         Require.requireArgument(reader.getCount() > 0, "invalid metadata codepoint length");
         ((TrieNode)this.tertiary).insert(reader, 0, reader.getCount() - 1);
      }

   }

   /**
    * Kind 12 fills primary, secondary and tertiary first, so they are already set if the
    * configurer reads this instance. It then keeps the configured ModuleDsl in quaternary.
    */
   public EmptyStateBinding() {
      this.kind = 12;
      this.primary = app.guard.N.a(570);
      this.secondary = "syleren.db";
      this.tertiary = "bwpushtan.pref";
      DiModuleFunction configurer = new DiModuleFunction(1, this);
      ModuleDsl options = new ModuleDsl(false);
      configurer.invoke(options);
      this.quaternary = options;
   }

   /**
    * The format is ignored, and the result is a plain kind-21 instance.
    */
   public EmptyStateBinding(pQ format) {
      this(21);
   }

   /** The root view of the view-binding kinds (16 and 18), which keep it in primary. */
   public View getRoot() {
      return (View)this.primary;
   }

   /**
    * Looks up the icon, header and message in that order. missingId follows the ID being checked,
    * so the exception names the first view that is absent. For example, if the icon is found and
    * the header is not, the message names tv_header. The root must be a ScrollView.
    */
   public static EmptyStateBinding bindDialogViews(View view) {
      int missingId = R.id.iv_icon;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_icon);
      if (icon != null) {
         missingId = R.id.tv_header;
         TextView header = (TextView)ViewBindings.findChildViewById(view, R.id.tv_header);
         if (header != null) {
            missingId = R.id.tv_message;
            TextView message = (TextView)ViewBindings.findChildViewById(view, R.id.tv_message);
            if (message != null) {
               return new EmptyStateBinding((ScrollView)view, icon, header, message, 16);
            }
         }
      }

      StringBuilder builder = new StringBuilder("Missing required view with ID: ");
      builder.append(view.getResources().getResourceName(missingId));
      throw new NullPointerException(builder.toString());
   }

   /**
    * The root must be a LinearLayout and is stored as both primary and tertiary. missingId changes
    * to the text ID only after the icon is found.
    */
   public static EmptyStateBinding bindPhishingEntry(View view) {
      int missingId = R.id.iv_tan_entry_phishing_icon;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_tan_entry_phishing_icon);
      if (icon != null) {
         LinearLayout layout = (LinearLayout)view;
         TextView text = (TextView)ViewBindings.findChildViewById(view, R.id.tv_tan_entry_phishing_text);
         if (text != null) {
            return new EmptyStateBinding(layout, icon, layout, text, 18);
         }

         missingId = R.id.tv_tan_entry_phishing_text;
      }

      StringBuilder builder = new StringBuilder("Missing required view with ID: ");
      builder.append(view.getResources().getResourceName(missingId));
      throw new NullPointerException(builder.toString());
   }

   /**
    * Looked up by the wrapped mode (modes compare by identity). On a miss a new wrapper is created
    * and cached, so one support ActionMode keeps one wrapper across callbacks. Entries are never
    * removed here.
    */
   public final SupportActionModeWrapper getActionModeWrapper(androidx.appcompat.view.ActionMode actionMode) {
      SupportActionModeWrapper wrapper = (SupportActionModeWrapper)((androidx.collection.ArrayMap)this.tertiary).get(actionMode);
      if (wrapper != null) {
         return wrapper;
      }

      wrapper = new SupportActionModeWrapper((Context)this.secondary, actionMode);
      ((androidx.collection.ArrayMap)this.tertiary).put(actionMode, wrapper);
      return wrapper;
   }

   /**
    * Returns the shared empty list when nothing is added. Otherwise it returns a copy taken under
    * the list's lock, so later adds and removes do not reach the caller's list.
    */
   public final List getAddedFragments() {
      if (((ArrayList)this.tertiary).isEmpty()) {
         return Collections.emptyList();
      }
      synchronized((ArrayList)this.tertiary) {
         return new ArrayList((ArrayList)this.tertiary);
      }
   }

   /**
    * Gives one entry per active-map value, in map order. Tags whose record was cleared by
    * removeActiveFragment give null entries.
    */
   public final ArrayList getFragmentsOrNull() {
      ArrayList fragments = new ArrayList();

      for(FragmentRecord record : (Collection<FragmentRecord>)((HashMap)this.primary).values()) {
         if (record != null) {
            fragments.add(record.fragment);
         } else {
            fragments.add(null);
         }
      }

      return fragments;
   }

   /**
    * Caches one MenuWrapperICS per support menu. The menu must implement SupportMenu or the cast
    * fails.
    */
   public final Menu getMenuFor(Menu menu) {
      Menu wrapped = (Menu)((androidx.collection.ArrayMap)this.quaternary).getOrDefault(menu, null);
      if (wrapped == null) {
         wrapped = new MenuWrapperICS((Context)this.secondary, (SupportMenu)menu);
         ((androidx.collection.ArrayMap)this.quaternary).put(menu, wrapped);
      }

      return wrapped;
   }

   @Override
   public final float getMinZoom() {
      return 1.0F;
   }

   /**
    * A fragment already in the list causes IllegalStateException. added becomes true only after
    * the list holds the fragment.
    */
   public final void addFragment(ResourceProvider fragment) {
      if (((ArrayList)this.tertiary).contains(fragment)) {
         StringBuilder builder = new StringBuilder("Fragment already added: ");
         builder.append(fragment);
         throw new IllegalStateException(builder.toString());
      } else {
         synchronized((ArrayList)this.tertiary) {
            ((ArrayList)this.tertiary).add(fragment);
         }

         fragment.added = true;
      }
   }

   @Override
   public final void applyCropRegion(CodedOutput output) {
      Rect cropRegion = (Rect)this.secondary;
      if (cropRegion != null) {
         output.putCaptureSetting(CaptureRequest.SCALER_CROP_REGION, cropRegion);
      }

   }

   /**
    * A missing tag and a tag whose record was cleared to null both give null.
    */
   public final ResourceProvider findActiveFragment(String tag) {
      FragmentRecord record = (FragmentRecord)((HashMap)this.primary).get(tag);
      ResourceProvider fragment;
      if (record != null) {
         fragment = record.fragment;
      } else {
         fragment = null;
      }

      return fragment;
   }

   /**
    * Searches depth-first. Each active fragment's own tag is checked, and on a mismatch that
    * fragment's host store is searched recursively. The first match in map iteration order wins.
    * tag must be non-null because equals is called on it.
    */
   public final ResourceProvider findFragmentInHierarchy(String tag) {
      for(FragmentRecord record : (Collection<FragmentRecord>)((HashMap)this.primary).values()) {
         if (record != null) {
            ResourceProvider fragment = record.fragment;
            if (!tag.equals(fragment.tag)) {
               fragment = fragment.host.fragmentStore.findFragmentInHierarchy(tag);
            }

            if (fragment != null) {
               return fragment;
            }
         }
      }

      return null;
   }

   @Override
   public final float getMaxZoom() {
      // The result is clamped to at least 1. A missing value or 0.5 gives 1.0, while 4.0 stays
      // 4.0.
      Float maxZoom = (Float)((CharacteristicsReader)this.primary).getCharacteristic(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
      float zoom;
      if (maxZoom == null) {
         zoom = 1.0F;
      } else if (maxZoom < 1.0F) {
         zoom = 1.0F;
      } else {
         zoom = maxZoom;
      }

      return zoom;
   }

   /**
    * Unlike getFragmentsOrNull, this skips cleared null entries and returns the records
    * themselves.
    */
   public final ArrayList getActiveFragments() {
      ArrayList records = new ArrayList();

      for(FragmentRecord record : (Collection<FragmentRecord>)((HashMap)this.primary).values()) {
         if (record != null) {
            records.add(record);
         }
      }

      return records;
   }

   /**
    * Every kind returns primary cast to LinearLayout.
    */
   public final LinearLayout getRootLayout() {
      switch (this.kind) {
         case 13:
            return (LinearLayout)this.primary;
         case 14:
            return (LinearLayout)this.primary;
         default:
            return (LinearLayout)this.primary;
      }
   }

   /**
    * Every kind returns primary cast to ScrollView.
    */
   public final ScrollView getScrollView() {
      switch (this.kind) {
         case 16:
            return (ScrollView)this.primary;
         default:
            return (ScrollView)this.primary;
      }
   }

   /**
    * getAndSet(true) lets only the first caller execute the sequence. The main-executor task is
    * posted on every call, though.
    */
   public final void initializeAsync() {
      CaptureSequence sequence = (CaptureSequence)((CaptureSequenceMarker)this.primary);
      if (!sequence.started.getAndSet(true)) {
         sequence.execute(new CameraAccessTask(16, sequence), new ReceiverRunnable(2));
      }

      AndroidUtils.getMainExecutor().execute(new CameraAccessTask(19, this));
   }

   /**
    * Treats 128 positions as eight rows of 16. It first passes each row's 16 consecutive positions
    * to permuteBits, then eight column groups of adjacent pairs spaced 16 apart; column 1, for
    * example, covers 2, 3, 18, 19 and so on up to 114, 115.
    */
   public final void interleaveBytes() {
      int column = 0;

      for(int row = 0; row < 8; ++row) {
         int base = row * 16;
         IdentityHash.permuteBits((CompatHelper)this.secondary, base, base + 1, base + 2, base + 3, base + 4, base + 5, base + 6, base + 7, base + 8, base + 9, base + 10, base + 11, base + 12, base + 13, base + 14, base + 15);
      }

      while(column < 8) {
         int base = column * 2;
         IdentityHash.permuteBits((CompatHelper)this.secondary, base, base + 1, base + 16, base + 17, base + 32, base + 33, base + 48, base + 49, base + 64, base + 65, base + 80, base + 81, base + 96, base + 97, base + 112, base + 113);
         ++column;
      }

   }

   /**
    * Collects every missing required property before throwing, so the message lists them all. For
    * example, no size and no range gives "Missing required properties: resolution
    * expectedFrameRateRange". Options are not required and may be null.
    */
   public final Config build() {
      String missing;
      if ((Size)this.primary == null) {
         missing = " resolution";
      } else {
         missing = "";
      }

      if ((DynamicRangeSpec)this.secondary == null) {
         missing = missing.concat(" dynamicRange");
      }

      if ((Range)this.tertiary == null) {
         missing = missing.concat(" expectedFrameRateRange");
      }

      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }

      return new Config((Size)this.primary, (DynamicRangeSpec)this.secondary, (Range)this.tertiary, (OptionBundle)this.quaternary);
   }

   /**
    * Output target, crop, rotation and mirroring come from the entry key. The controller is passed
    * only when the edge has a transform. Must run on the main thread. linked is set before the
    * surface future resolves, so a second link fails even while the first is still pending. The
    * resulting surface output and its callback run on the main executor.
    */
   public final void linkConsumer(StreamEdge edge, Map.Entry entry) {
      StreamEdge consumer = (StreamEdge)entry.getValue();
      Size size = edge.streamSpec.size;
      int target = ((OutputSpec)entry.getKey()).target;
      Rect cropRect = ((OutputSpec)entry.getKey()).cropRect;
      int rotation = ((OutputSpec)entry.getKey()).rotation;
      boolean mirroring = ((OutputSpec)entry.getKey()).mirroring;
      Controller controller = edge.hasTransform ? (Controller)this.secondary : null;
      ThreadChecks.requireMainThread();
      consumer.checkNotClosed();
      Require.requireState(!consumer.linked, "Consumer can only be linked once.");
      consumer.linked = true;
      DeferredSurface surface = consumer.surface;
      FutureUtils.addCallback(FutureUtils.transform(surface.getSurfaceFuture(), new SurfaceOutputBuilder(consumer, surface, target, size, cropRect, rotation, mirroring, controller), AndroidUtils.getMainExecutor()), new OutputCallback(7, this), AndroidUtils.getMainExecutor());
   }

   @Override
   public final boolean onActionItemClicked(androidx.appcompat.view.ActionMode actionMode, MenuItem item) {
      // A new item wrapper is built on each click, whereas mode and menu wrappers are cached.
      return ((ActionMode.Callback)this.primary).onActionItemClicked(this.getActionModeWrapper(actionMode), new MenuItemWrapperICS((Context)this.secondary, (SupportMenuItem)item));
   }

   @Override
   public final boolean onCreateActionMode(androidx.appcompat.view.ActionMode actionMode, Menu menu) {
      return ((ActionMode.Callback)this.primary).onCreateActionMode(this.getActionModeWrapper(actionMode), this.getMenuFor(menu));
   }

   @Override
   public final void onDestroyActionMode(androidx.appcompat.view.ActionMode actionMode) {
      ((ActionMode.Callback)this.primary).onDestroyActionMode(this.getActionModeWrapper(actionMode));
   }

   @Override
   public final boolean onPrepareActionMode(androidx.appcompat.view.ActionMode actionMode, Menu menu) {
      return ((ActionMode.Callback)this.primary).onPrepareActionMode(this.getActionModeWrapper(actionMode), this.getMenuFor(menu));
   }

   /**
    * Drops both the region to apply and the awaited region. Any pending completer fails and is
    * then cleared, so it is settled only once.
    */
   @Override
   public final void onCameraDisconnected() {
      this.secondary = null;
      this.quaternary = null;
      if ((CallbackToFutureAdapter.Completer)this.tertiary != null) {
         ((CallbackToFutureAdapter.Completer)this.tertiary).setException(new InvalidArgumentException("Camera is not active."));
         this.tertiary = null;
      }

   }

   /**
    * The pending completer succeeds only when a completed request carries exactly the awaited crop
    * region. Any other result leaves it pending.
    */
   @Override
   public final void onCaptureCompleted(TotalCaptureResult result) {
      if ((CallbackToFutureAdapter.Completer)this.tertiary != null) {
         CaptureRequest request = result.getRequest();
         Rect cropRegion;
         if (request == null) {
            cropRegion = null;
         } else {
            cropRegion = request.get(CaptureRequest.SCALER_CROP_REGION);
         }

         if ((Rect)this.quaternary != null && ((Rect)this.quaternary).equals(cropRegion)) {
            ((CallbackToFutureAdapter.Completer)this.tertiary).set(null);
            this.tertiary = null;
            this.quaternary = null;
         }
      }

   }

   /**
    * A cancellation fails the completer with a CancelledException naming tertiary, and the
    * completer must not already be settled for requireState to pass. Any other error completes the
    * completer successfully with null.
    */
   @Override
   public final void onFailure(Throwable error) {
      CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)this.secondary;
      if (error instanceof CancellationException) {
         String message = CallbackUtil.appendAll(new StringBuilder(), (String)this.tertiary, " cancelled.");
         CancelledException cancelled = new CancelledException(message, error);
         Require.requireState(completer.setException(cancelled), (String)null);
      } else {
         completer.set(null);
      }

   }

   @Override
   public final void onSurfaceAvailable(Object result) {
      Surface surface = (Surface)result;
      // The surface value itself is unused; only the future's outcome is forwarded to the
      // completer.
      FutureUtils.propagateResult(true, (ListenableFuture)this.primary, (CallbackToFutureAdapter.Completer)this.secondary, AndroidUtils.getUwInstance());
   }

   /**
    * Stores the record only when the tag has no record or a cleared null one. An existing non-null
    * record is kept.
    */
   public final void putActiveFragment(FragmentRecord record) {
      ResourceProvider fragment = record.fragment;
      if (((HashMap)this.primary).get(fragment.tag) == null) {
         ((HashMap)this.primary).put(fragment.tag, record);
         if (Log.isLoggable("FragmentManager", 2)) {
            fragment.toString();
         }

      }
   }

   /**
    * A null state removes the key. Either way, the previous Bundle for that key is returned, or
    * null if there was none.
    */
   public final Bundle putSavedState(String key, Bundle state) {
      return state != null ? (Bundle)((HashMap)this.secondary).put(key, state) : (Bundle)((HashMap)this.secondary).remove(key);
   }

   /**
    * Retained state is discarded for a fragment that is being removed. The tag is cleared only if
    * it still maps to this exact record, and null is stored rather than removing the key.
    */
   public final void removeActiveFragment(FragmentRecord record) {
      ResourceProvider fragment = record.fragment;
      if (fragment.removing) {
         ((RetainedFragments)this.quaternary).discard(fragment);
      }

      if (((HashMap)this.primary).get(fragment.tag) == record) {
         record = (FragmentRecord)((HashMap)this.primary).put(fragment.tag, null);
         if (record != null) {
            if (Log.isLoggable("FragmentManager", 2)) {
               fragment.toString();
            }

         }
      }
   }

   /**
    * added becomes false even if the fragment was not in the list.
    */
   public final void removeFragment(ResourceProvider fragment) {
      synchronized((ArrayList)this.tertiary) {
         ((ArrayList)this.tertiary).remove(fragment);
      }

      fragment.added = false;
   }

   /**
    * Depth-first post-order: a node is appended only after all its dependencies, so dependencies
    * come first. For example, a needing b needing c gives c, b, a. visiting holds the current
    * path, so reaching a node already on it means a cycle. Nodes already sorted are skipped.
    */
   public final void topologicalSort(Object node, ArrayList sorted, HashSet visiting) {
      if (!sorted.contains(node)) {
         if (!visiting.contains(node)) {
            visiting.add(node);
            ArrayList dependencies = (ArrayList)((androidx.collection.ArrayMap)this.quaternary).getOrDefault(node, null);
            if (dependencies != null) {
               int size = dependencies.size();

               for(int index = 0; index < size; ++index) {
                  this.topologicalSort(dependencies.get(index), sorted, visiting);
               }
            }

            visiting.remove(node);
            sorted.add(node);
         } else {
            throw new RuntimeException("This graph contains cyclic dependencies");
         }
      }
   }
}
