/*
 * Static lookup table from int keys to int values, filled once when the class loads with 59 fixed
 * pairs. The keys are all distinct and appended out of order, which SparseIntArray.append accepts
 * by falling back to a sorted insert, so lookups through get use binary search. Asking for an
 * absent key returns the SparseIntArray default of 0 unless the caller passes its own default.
 */
package app.syleren;

import android.util.SparseIntArray;

public abstract class SparseIntMapping {
    public static final SparseIntArray mapping = new SparseIntArray();

    static {
        // Entries are not in key order; each append whose key is lower than an earlier one becomes
        // an ordinary put, shifting entries but giving the same table.
        mapping.append(98, 64);
        mapping.append(75, 65);
        mapping.append(84, 8);
        mapping.append(85, 9);
        mapping.append(87, 10);
        mapping.append(88, 11);
        mapping.append(94, 12);
        mapping.append(93, 13);
        mapping.append(65, 14);
        mapping.append(64, 15);
        mapping.append(60, 16);
        mapping.append(62, 52);
        mapping.append(61, 53);
        mapping.append(66, 2);
        mapping.append(68, 3);
        mapping.append(67, 4);
        mapping.append(103, 49);
        mapping.append(104, 50);
        mapping.append(72, 5);
        mapping.append(73, 6);
        mapping.append(74, 7);
        mapping.append(55, 67);
        mapping.append(0, 1);
        mapping.append(89, 17);
        mapping.append(90, 18);
        mapping.append(71, 19);
        mapping.append(70, 20);
        mapping.append(108, 21);
        mapping.append(111, 22);
        mapping.append(109, 23);
        mapping.append(106, 24);
        mapping.append(110, 25);
        mapping.append(107, 26);
        mapping.append(105, 55);
        mapping.append(112, 54);
        mapping.append(80, 29);
        mapping.append(95, 30);
        mapping.append(69, 44);
        mapping.append(82, 45);
        mapping.append(97, 46);
        mapping.append(81, 47);
        mapping.append(96, 48);
        mapping.append(58, 27);
        mapping.append(57, 28);
        mapping.append(99, 31);
        mapping.append(76, 32);
        mapping.append(101, 33);
        mapping.append(100, 34);
        mapping.append(102, 35);
        mapping.append(78, 36);
        mapping.append(77, 37);
        mapping.append(79, 38);
        mapping.append(83, 39);
        mapping.append(92, 40);
        mapping.append(86, 41);
        mapping.append(63, 42);
        mapping.append(59, 43);
        mapping.append(91, 51);
        mapping.append(114, 66);
    }
}
