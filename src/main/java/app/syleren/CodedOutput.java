/*
 * Adapter whose behaviour depends on the object held in target, which each method casts to the
 * type it needs. Given an OutputStream, it writes ASN.1 encodings: optional leading bytes, short-
 * and long-form lengths, high-tag numbers and indefinite-length blocks, with size helpers that
 * match. Given a ContextHolder, it names, saves and finds files under the app cache directory.
 * Other targets let it act as a latch, pager helper, future link, fragment result dispatcher, menu
 * callback, capture option store or executor launcher, and a method whose cast does not match
 * target throws ClassCastException.
 */
package app.syleren;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.MenuHostHelper;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CodedOutput implements Callback4, ActionModeProvider, OnSuccessListener, RequestSubmitter, ItemMatcher, OnFailureListener, ResultCallback, ViewFilter, InstanceProvider, ValueProvider, OptionsHolder, RepoLoader, InstanceFactory {
    /**
     * Untyped on purpose: an instance works only through the methods whose cast matches what it
     * was built with.
     */
    public Object target;

    /**
     * Kinds 14 and 15 leave target null. Any other kind starts with a fresh MutableOptions, which
     * getMutableConfig and putCaptureSetting expect.
     */
    public CodedOutput(int kind) {
        if (kind != 14) {
            if (kind != 15) {
                target = MutableOptions.create();
                return;
            }
            return;
        }
        target = null;
    }

    /**
     * Builds lottie_cache_ + key with non-word characters removed + suffix; the flagged form adds
     * an extra string before the suffix. The key part and suffix together are kept within 242
     * characters. A longer key part is replaced by its 32-character MD5 hex digest, or is cut to
     * fit if MD5 is unavailable. Example: with a 5-character suffix, a 238-character cleaned key
     * is hashed and a 237-character one is kept.
     */
    public static String cacheFileName(String key, FileFormat extension, boolean hash) {
        String cacheKey = extension.suffix;
        if (hash) {
            cacheKey = CallbackUtil.concat(app.syleren.StringTable.get(153), cacheKey);
        }
        String filename = key.replaceAll("\\W+", "");
        int maxLength = 242;
        if (filename.length() > maxLength - cacheKey.length()) {
            String shortened;
            try {
                final MessageDigest md = MessageDigest.getInstance("MD5");
                final byte[] digest = md.digest(filename.getBytes());
                final StringBuilder hexString = new StringBuilder();
                for (int i = 0; i < digest.length; ++i) {
                    final String format = String.format("%02x", digest[i]);
                    hexString.append(format);
                }
                shortened = hexString.toString();
            } catch (NoSuchAlgorithmException ignored) {
                shortened = filename.substring(0, maxLength - cacheKey.length());
            }
            filename = shortened;
        }
        return TextUtil.join("lottie_cache_", filename, cacheKey);
    }

    /**
     * Size of a length header as writeVarint writes it: 1 below 128, otherwise a count byte plus
     * one byte per significant octet. Example: 200 gives 2 (81 C8) and 300 gives 3 (82 01 2C).
     * Negative values count as 1.
     */
    public static int unsignedIntByteCount(int value) {
        if (value >= 128) {
            int byteCount = 2;
            while ((value >>>= 8) != 0) {
                byteCount++;
            }
            return byteCount;
        }
        return 1;
    }

    /**
     * Total size of a primitive: length header, one optional leading byte, then the content.
     * Example: length 200 with the flag set gives 2 + 1 + 200 = 203.
     */
    public static int sizeWithOptionalByte(int length, boolean isServerKey) {
        return unsignedIntByteCount(length) + (isServerKey ? 1 : 0) + length;
    }

    /**
     * Size of a tag number as writeHpackInt writes it: 1 below 31, otherwise the marker plus one
     * byte per base-128 digit. Example: 31 gives 2 and 200 gives 3.
     */
    public static int sevenBitByteCount(int value) {
        if (value >= 31) {
            int byteCount = 2;
            while ((value >>>= 7) != 0) {
                byteCount++;
            }
            return byteCount;
        }
        return 1;
    }

    /**
     * Writes an indefinite-length block: the optional leading byte, length byte 0x80, each
     * element, then the two zero bytes that mark its end.
     */
    public void writeHeaderBlock(int length, boolean isServerKey, AsnEncodable[] sequence) throws IOException {
        writeOptionalPrefix(length, isServerKey);
        writeByte(128);
        writeHeaderList(sequence);
        writeByte(0);
        writeByte(0);
    }

    // Tags of 31 and above use the high-tag form: 0x1f marker followed by base-128 digits.
    public void writeHpackInt(int prefixBits, int value) throws IOException {
        if (value < 31) {
            writeByte(prefixBits | value);
        } else {
            // Digits are filled backwards from index 5, so the last digit has no continuation bit
            // and each earlier digit gets 0x80. Five digits cover any 32-bit value, which leaves
            // room for the marker in front. Example: 200 writes prefix|1F, 81, 48.
            int index = 6;
            byte[] buffer = new byte[6];
            int position = 5;
            buffer[position] = (byte) (value & 127);
            while (value > 127) {
                value >>>= 7;
                position--;
                buffer[position] = (byte) (value & 127 | 0x80);
            }
            position--;
            buffer[position] = (byte) (prefixBits | 31);
            writeBytes(buffer, position, index - position);
        }
    }

    /**
     * OutputStream keeps only the low 8 bits of the value. writeDataFrame passes its tag here.
     */
    public void writeOptionalPrefix(int length, boolean isServerKey) throws IOException {
        if (isServerKey) {
            writeByte(length);
        }
    }

    /**
     * Delegates to the object's own encoder with the flag set to true, as writeAllHeaders and
     * writeHeaderList also do for each element.
     */
    public void writeHeader(Asn1Object sequence) throws IOException {
        sequence.encodeTo(this, true);
    }

    public void writeAllHeaders(Asn1Object[] sequence) throws IOException {
        for (Asn1Object element : sequence) {
            element.encodeTo(this, true);
        }
    }

    /**
     * Valid only when target is a MutableOptions, for example after the int constructor is called
     * with a kind other than 14 or 15.
     */
    @Override
    public WritableOptions getMutableConfig() {
        return (MutableOptions) target;
    }

    /**
     * Copies the stream in 1 KB chunks to the file under the flagged name and returns that file.
     * The nested finally blocks close the output first, then the input. The input is closed even
     * when the file cannot be opened.
     */
    public File saveStreamToCache(String key, InputStream inputStream, FileFormat extension) throws IOException {
        String fileName = cacheFileName(key, extension, true);
        File file = new File(getNetworkCacheDir(), fileName);

        try {
            OutputStream output = new FileOutputStream(file);

            try {
                byte[] buffer = new byte[1024];

                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }

                    output.write(buffer, 0, read);
                }

                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }

        return file;
    }

    @Override
    public Object get() {
        Object instance = ((InstanceProvider) target).get();
        return new ValueWrapper((ResultCallback5) instance);
    }

    /**
     * Success and failure both count the latch down, so a waiting thread is released whatever the
     * outcome.
     */
    @Override
    public void onSuccess(Object value) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Moves the held fragment's pager to one before the given pager's current page, with smooth
     * scrolling, unless user input is disabled on it. It returns true either way. Example: from
     * page 3 it asks for page 2.
     */
    @Override
    public boolean accept(View page) {
        ViewPager2 pager = (ViewPager2) page;
        PagerAccessibilityProvider fragment = (PagerAccessibilityProvider) target;
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 fragmentPager = fragment.pager;
        if (fragmentPager.isUserInputEnabled()) {
            fragmentPager.setCurrentItem(previousItem, true);
        }

        return true;
    }

    /**
     * The state check fails if a completer is already stored, so a future can be linked only once.
     * The returned label names the future for debugging.
     */
    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Require.checkState(((ForwardingFuture) target).listener == null, "The result can only set once!");
        ((ForwardingFuture) target).listener = completer;
        return "FutureChain[" + target + "]";
    }

    /**
     * Delivers a result to the fragment of the newest pending launch, because pollLast takes
     * records newest first. A missing record or an unknown fragment only logs a warning.
     */
    @Override
    public void onResult(Object value) {
        ActivityResultData result = (ActivityResultData) value;
        LaunchRecord record = (LaunchRecord) ((EventDispatcher) target).pendingLaunches.pollLast();
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            EmptyStateBinding store = ((EventDispatcher) target).fragmentStore;
            String who = record.fragmentWho;
            ResourceProvider fragment = store.findFragmentInHierarchy(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                int resultCode = result.resultCode;
                fragment.deliverResult(record.requestCode, resultCode, result.data);
            }
        }
    }

    @Override
    public int getWeight(Object entry) {
        return ((WeightedEntry) entry).weight;
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((WeightedEntry) entry).italic;
    }

    /**
     * Returns true when the toolbar's menu, or failing that the window callback behind the
     * toolbar's item listener, consumes the item. Returns false when the menu view has no item
     * listener.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        Object menuView = target;
        ActionMenuView.OnMenuItemClickListener clickHandler = (ActionMenuView.OnMenuItemClickListener) LibraryFields.get(menuView, "mOnMenuItemClickListener");
        boolean handled = false;
        if (clickHandler != null) {
            // The same listener field is read again, now as the CompatAdapter whose target owns
            // the MenuHostHelper, which gets the first chance at the item.
            CompatAdapter adapter = (CompatAdapter) LibraryFields.get(menuView, "mOnMenuItemClickListener");
            if (!((MenuHostHelper) LibraryFields.get(adapter.target, "mMenuHostHelper")).onMenuItemSelected(item)) {
                Callback4 listener = (Callback4) LibraryFields.get(adapter.target, "mOnMenuItemClickListener");
                // A null fallback listener, or a window callback that refuses the item, leaves the
                // result false.
                if (listener == null || !((ToolbarBackedActionBar) ((CodedOutput) listener).target).windowCallback.onMenuItemSelected(0, item)) {
                    return handled;
                }
            }
            handled = true;
        }
        return handled;
    }

    /** A toolbar item click (listener over ToolbarBackedActionBar): the window callback's options-panel selection. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((ToolbarBackedActionBar) this.target).windowCallback.onMenuItemSelected(0, item);
    }

    /**
     * When the reflectively read callback field is null, mode changes are dropped.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback callback = (MenuBuilder.Callback) LibraryFields.get(target, "mMenuBuilderCallback");
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public Object getValue() {
        return target;
    }

    // As a factory slot of the event pipeline's graph it makes the same value it provides.
    @Override
    public Object create() {
        return getValue();
    }

    /**
     * Uses a pool with no core threads and at most one worker that exits after 15 idle seconds.
     * The task receives target, the callback and the executor itself.
     */
    @Override
    public void load(ErrorCallback2 callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", false);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new IndexedRunnable(this.target, callback, executor, 8));
    }

    /**
     * Tries the unflagged name as JSON, then ZIP, then GZIP. It returns the first file that
     * exists, or null if none does.
     */
    public File findCachedFile(String key) {
        File jsonFile = new File(getNetworkCacheDir(), cacheFileName(key, FileFormat.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }

        File zipFile = new File(getNetworkCacheDir(), cacheFileName(key, FileFormat.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }

        File gzipFile = new File(getNetworkCacheDir(), cacheFileName(key, FileFormat.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }

        return null;
    }

    /**
     * Both sink factories require target to be an OutputStream.
     */
    public StreamWriter newSink() {
        Object stream = target;
        return new StreamWriter((OutputStream) stream);
    }

    public Visitor newRawSink() {
        Object stream = target;
        return new Visitor((OutputStream) stream);
    }

    /**
     * A plain file with the directory's name is deleted so that the directory can be created
     * there. Every name lookup calls this method, so a removed directory is made again.
     */
    public File getNetworkCacheDir() {
        ContextHolder holder = (ContextHolder) target;
        File cacheDir = new File(holder.context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }

    /**
     * Translates the camera2 key to its option key and stores the value in the held
     * MutableOptions.
     */
    public void putCaptureSetting(CaptureRequest.Key key, Object value) {
        OptionKey option = CaptureOptions.keyFor(key);
        ((MutableOptions) target).insertOption(option, value);
    }

    /**
     * All encoder output passes through this method and writeBytes to the OutputStream in target.
     */
    public void writeByte(int val) throws IOException {
        ((OutputStream) target).write(val);
    }

    public void writeBytes(byte[] buf, int off, int len) throws IOException {
        ((OutputStream) target).write(buf, off, len);
    }

    // Lengths below 128 use the short form; longer ones a 0x80|count byte followed by big-endian octets.
    public void writeVarint(int value) throws IOException {
        // Octets are stored backwards from the end of a 5-byte buffer, and the count byte goes
        // just before the first octet. Example: for 300, 01 2C go at indices 3 and 4, 0x82 at
        // index 2, and the output is 82 01 2C.
        if (value >= 128) {
            int end = 5;
            byte[] buffer = new byte[5];

            while (true) {
                int position = end - 1;
                buffer[position] = (byte) value;
                value >>>= 8;
                if (value == 0) {
                    end -= 2;
                    buffer[end] = (byte) (5 - position | 0x80);
                    writeBytes(buffer, end, 6 - position);
                    return;
                }
                end = position;
            }
        }
        writeByte(value);
    }

    /**
     * Like writeAllHeaders, but each element is first converted with toAsn1Object.
     */
    public void writeHeaderList(AsnEncodable[] sequence) throws IOException {
        for (AsnEncodable element : sequence) {
            element.toAsn1Object().encodeTo(this, true);
        }
    }

    /**
     * Example: three bytes with the flag set give the tag, 03 and the three bytes, which matches
     * sizeWithOptionalByte(3, true) = 5.
     */
    public void writeDataFrame(int tag, boolean withTag, byte[] data) throws IOException {
        writeOptionalPrefix(tag, withTag);
        writeVarint(data.length);
        writeBytes(data, 0, data.length);
    }

    /**
     * Wraps any object, and the methods called later must match its type.
     */
    public CodedOutput(Object object) {
        this.target = object;
    }

    public CodedOutput() {}
}
