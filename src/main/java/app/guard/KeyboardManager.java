/*
 * Builds and switches the Keyboard objects shown inside an activity. loadKeyboard fills a static
 * cache that maps two-character keys to resource ids on first use, and unknown keys fall back to a
 * default id. initKeyboards loads the current keyboard plus a shift keyboard and a symbol
 * keyboard, while setLayout replaces only the current one. shiftState picks which of the three
 * setMode shows: 1 shows shiftKeyboard, 2 shows symbolKeyboard, and 0 or any other value shows
 * currentKeyboard. Every switch goes through setKeyboard, refreshKeys and applyKeyboard of
 * KeyboardBase before shiftState is updated.
 */
package app.guard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;

import java.util.HashMap;

class KeyboardManager extends KeyboardBase {
    /**
     * Shared by all instances. It stays null until the first loadKeyboard call, which fills it
     * once and never refills it.
     */
    public static HashMap keyboardCache;
    /**
     * Resource id returned for any key missing from keyboardCache, set in the same pass that fills
     * the cache.
     */
    public static Integer defaultKeyboardId;
    /**
     * The mode setMode last applied: 1 is shiftKeyboard, 2 is symbolKeyboard, and 0 or any other
     * value is currentKeyboard.
     */
    public int shiftState;
    /**
     * Null until initKeyboards or setLayout first runs, so reset, showAlpha and toggleSymbols need
     * one of them called before.
     */
    public Keyboard currentKeyboard;
    public Keyboard symbolKeyboard;
    public Keyboard shiftKeyboard;
    /**
     * setLayout returns at once when the requested key equals this value.
     */
    public String layoutName;
    /**
     * The key initKeyboards passes to loadKeyboard for currentKeyboard.
     */
    public String defaultLayoutName;

    /**
     * Returns a new Keyboard for a key. The first call builds the cache: three keys take ids from
     * one shared resource name, three more from their own names, and a separate name supplies
     * defaultKeyboardId.
     */
    public final Keyboard loadKeyboard(String str) {
        if (keyboardCache == null) {
            keyboardCache = new HashMap();
            // Ten-character resource name assembled at run time and resolved again for each of the
            // first three cache entries.
            char[] sharedName = new char[10];
            sharedName[1] = (char) (0xffffc001 ^ 0xffffc064);
            sharedName[2] = (char) (sharedName[1] ^ 0x11);
            sharedName[9] = (char) (sharedName[2] ^ 0x1b);
            sharedName[0] = (char) (sharedName[2] ^ 0x18);
            sharedName[8] = (char) (sharedName[1] ^ 0xb);
            sharedName[3] = (char) (sharedName[9] ^ 0x1b);
            sharedName[4] = (char) (sharedName[8] ^ 0xb);
            sharedName[7] = (char) (sharedName[9] ^ 0x30);
            sharedName[6] = (char) (sharedName[0] ^ 0x1f);
            sharedName[5] = (char) (sharedName[9] ^ 0x1d);
            String sharedLayout = new String(sharedName).intern();
            // resourceId runs once per entry, even though the first three entries share the same
            // name.
            Integer firstId = resourceId(sharedLayout);
            char[] firstKey = new char[2];
            firstKey[0] = (char) (0xffffbcad ^ 0xffffbcc3);
            firstKey[1] = (char) (firstKey[0] ^ 1);
            // Keys are interned, but HashMap matches by equals, so any equal string finds the
            // entry.
            keyboardCache.put(new String(firstKey).intern(), firstId);
            Integer secondId = resourceId(sharedLayout);
            char[] secondKey = new char[2];
            secondKey[0] = (char) (0x389d ^ 0x38f3);
            secondKey[1] = (char) (secondKey[0] ^ 0xc);
            keyboardCache.put(new String(secondKey).intern(), secondId);
            Integer thirdId = resourceId(sharedLayout);
            char[] thirdKey = new char[2];
            thirdKey[1] = (char) (0xfffff598 ^ 0xfffff5f6);
            thirdKey[0] = (char) (thirdKey[1] ^ 0);
            keyboardCache.put(new String(thirdKey).intern(), thirdId);
            // The fourth, fifth and sixth entries each resolve their own ten-character name.
            char[] fourthName = new char[10];
            fourthName[8] = (char) (0x7f76 ^ 0x7f05);
            fourthName[7] = (char) (fourthName[8] ^ 0x2c);
            fourthName[1] = (char) (fourthName[8] ^ 0x16);
            fourthName[9] = (char) (fourthName[1] ^ 0);
            fourthName[0] = (char) (fourthName[1] ^ 9);
            fourthName[2] = (char) (fourthName[7] ^ 0x2b);
            fourthName[4] = (char) (fourthName[8] ^ 0x16);
            fourthName[3] = (char) (fourthName[8] ^ 7);
            fourthName[6] = (char) (fourthName[0] ^ 0x1f);
            fourthName[5] = (char) (fourthName[9] ^ 0x17);
            Integer fourthId = resourceId(new String(fourthName).intern());
            char[] fourthKey = new char[2];
            fourthKey[1] = (char) (0x6020 ^ 0x6056);
            fourthKey[0] = (char) (fourthKey[1] ^ 5);
            keyboardCache.put(new String(fourthKey).intern(), fourthId);
            char[] fifthName = new char[10];
            fifthName[5] = (char) (0xffff835e ^ 0xffff832c);
            fifthName[9] = (char) (fifthName[5] ^ 0x19);
            fifthName[2] = (char) (fifthName[9] ^ 0x1f);
            fifthName[0] = (char) (fifthName[5] ^ 0x1e);
            fifthName[1] = (char) (fifthName[0] ^ 9);
            fifthName[8] = (char) (fifthName[0] ^ 8);
            fifthName[3] = (char) (fifthName[5] ^ 6);
            fifthName[7] = (char) (fifthName[9] ^ 0x34);
            fifthName[6] = (char) (fifthName[9] ^ 0x18);
            fifthName[4] = (char) (fifthName[2] ^ 0x11);
            Integer fifthId = resourceId(new String(fifthName).intern());
            char[] fifthKey = new char[2];
            fifthKey[1] = (char) (0xffff9ad6 ^ 0xffff9ab7);
            fifthKey[0] = (char) (fifthKey[1] ^ 5);
            keyboardCache.put(new String(fifthKey).intern(), fifthId);
            char[] sixthName = new char[10];
            sixthName[2] = (char) (0xffffaa70 ^ 0xffffaa04);
            sixthName[3] = (char) (sixthName[2] ^ 0);
            sixthName[8] = (char) (sixthName[3] ^ 0x10);
            sixthName[1] = (char) (sixthName[8] ^ 1);
            sixthName[6] = (char) (sixthName[1] ^ 0x16);
            sixthName[7] = (char) (sixthName[1] ^ 0x3a);
            sixthName[5] = (char) (sixthName[8] ^ 0x16);
            sixthName[0] = (char) (sixthName[7] ^ 0x33);
            sixthName[4] = (char) (sixthName[6] ^ 0x16);
            sixthName[9] = (char) (sixthName[2] ^ 0x11);
            Integer sixthId = resourceId(new String(sixthName).intern());
            char[] sixthKey = new char[2];
            sixthKey[1] = (char) (0x38c ^ 0x3e9);
            sixthKey[0] = (char) (sixthKey[1] ^ 1);
            keyboardCache.put(new String(sixthKey).intern(), sixthId);
            // Name for defaultKeyboardId, the id used when a key has no cache entry.
            char[] fallbackName = new char[10];
            fallbackName[0] = (char) (0xffff94af ^ 0xffff94c3);
            fallbackName[7] = (char) (fallbackName[0] ^ 0x33);
            fallbackName[4] = (char) (fallbackName[0] ^ 9);
            fallbackName[1] = (char) (fallbackName[7] ^ 0x3a);
            fallbackName[2] = (char) (fallbackName[1] ^ 0x11);
            fallbackName[5] = (char) (fallbackName[0] ^ 0x1e);
            fallbackName[3] = (char) (fallbackName[7] ^ 0x2b);
            fallbackName[9] = (char) (fallbackName[3] ^ 7);
            fallbackName[6] = (char) (fallbackName[1] ^ 0x16);
            fallbackName[8] = (char) (fallbackName[6] ^ 6);
            defaultKeyboardId = resourceId(new String(fallbackName).intern());
        }
        // A null key also lands here: it has no entry, so get returns null and the default id is
        // used.
        Integer num = (Integer) keyboardCache.get(str);
        if (num == null) {
            num = defaultKeyboardId;
        }
        // Only the id is cached; each call builds a fresh Keyboard from this.activity.
        return new Keyboard(this.activity, num.intValue());
    }

    /**
     * Alternates between modes 1 and 2; from 0 or any other value it goes to 1. Example:
     * shiftState 1 gives setMode(2), which shows symbolKeyboard.
     */
    @Override
    public final void toggleMode() {
        setMode(this.shiftState == 1 ? 2 : 1);
    }

    /**
     * shiftState is written only after applyKeyboard, so setMode(this.shiftState) can be used to
     * re-show the stored mode after a keyboard object has been replaced.
     */
    public final void setMode(int i) {
        setKeyboard(i != 1 ? i != 2 ? this.currentKeyboard : this.symbolKeyboard : this.shiftKeyboard);
        refreshKeys();
        applyKeyboard(getKeyboard());
        this.shiftState = i;
    }

    /**
     * Clears the shift flag of currentKeyboard and returns to mode 0.
     */
    @Override
    public final void reset() {
        this.shiftState = 0;
        this.currentKeyboard.setShifted(false);
        setMode(this.shiftState);
    }

    /**
     * Replaces currentKeyboard with the keyboard for str, keeping the previous keyboard's shifted
     * flag, then re-applies the stored mode. The new keyboard is displayed only if that mode is
     * neither 1 nor 2.
     */
    @Override
    public final void setLayout(String str) {
        if (this.layoutName.equals(str)) {
            return;
        }
        Keyboard keyboard = this.currentKeyboard;
        Keyboard loadKeyboard = loadKeyboard(str);
        this.currentKeyboard = loadKeyboard;
        // On the first load there is no previous keyboard, so the new one keeps its initial
        // shifted state.
        if (keyboard != null) {
            loadKeyboard.setShifted(keyboard.isShifted());
        }
        setMode(this.shiftState);
    }

    /**
     * Rebuilds all three keyboards. The current one keeps the old shifted flag, false if there was
     * none. The shift and symbol keyboards come from fixed names and skip the cache. The stored
     * mode is re-applied last.
     */
    @Override
    public final void initKeyboards() {
        boolean isShifted = this.currentKeyboard != null ? this.currentKeyboard.isShifted() : false;
        this.currentKeyboard = loadKeyboard(this.defaultLayoutName);
        this.currentKeyboard.setShifted(isShifted);
        // Seven-character resource name for shiftKeyboard, assembled at run time.
        char[] shiftName = new char[7];
        shiftName[6] = (char) (0xffffda32 ^ 0xffffda41);
        shiftName[0] = (char) (shiftName[6] ^ 0);
        shiftName[1] = (char) (shiftName[6] ^ 0xa);
        shiftName[4] = (char) (shiftName[0] ^ 0x1c);
        shiftName[3] = (char) (shiftName[6] ^ 0x11);
        shiftName[2] = (char) (shiftName[6] ^ 0x1e);
        shiftName[5] = (char) (shiftName[2] ^ 1);
        this.shiftKeyboard = new Keyboard(this.activity, resourceId(new String(shiftName).intern()));
        // Eleven-character resource name for symbolKeyboard.
        char[] symbolName = new char[11];
        symbolName[5] = (char) (0xffffd6df ^ 0xffffd6b3);
        symbolName[10] = (char) (symbolName[5] ^ 0x18);
        symbolName[0] = (char) (symbolName[10] ^ 7);
        symbolName[7] = (char) (symbolName[5] ^ 0x33);
        symbolName[4] = (char) (symbolName[7] ^ 0x30);
        symbolName[1] = (char) (symbolName[0] ^ 0xa);
        symbolName[8] = (char) (symbolName[4] ^ 0xe);
        symbolName[9] = (char) (symbolName[10] ^ 0x18);
        symbolName[3] = (char) (symbolName[0] ^ 0x11);
        symbolName[2] = (char) (symbolName[5] ^ 1);
        symbolName[6] = (char) (symbolName[10] ^ 7);
        this.symbolKeyboard = new Keyboard(this.activity, resourceId(new String(symbolName).intern()));
        setMode(this.shiftState);
    }

    /**
     * Shows currentKeyboard (mode 0) and then clears its shifted flag.
     */
    @Override
    public final void showAlpha() {
        setMode(0);
        this.currentKeyboard.setShifted(false);
    }

    /**
     * Inverts the shift flag only while shiftState is 0; in any other mode the call changes
     * nothing.
     */
    @Override
    public final void toggleShift() {
        if (this.shiftState == 0) {
            setShifted(!isShifted());
        }
    }

    /**
     * Mode 0 goes to 1, and any other mode goes to 0; currentKeyboard is then unshifted. Example:
     * shiftState 2 gives setMode(0).
     */
    @Override
    public final void toggleSymbols() {
        setMode(this.shiftState == 0 ? 1 : 0);
        this.currentKeyboard.setShifted(false);
    }

    /**
     * KeyboardBase keeps this activity as the context every Keyboard is built with.
     */
    public KeyboardManager(Activity activity) {
        super(activity);
    }
}
