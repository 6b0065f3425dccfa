/*
 * Arithmetic on binary-polynomial field elements held as four 64-bit words, lowest first.
 * multiplyAndReduce builds an 8-word product via multiplyGf over 59-bit limbs, then reduceGf folds
 * it back to four words. Squaring uses interleaveBatch, because over GF(2) squaring only moves bit
 * i to bit 2i. Elements are 4-word arrays and unreduced products 8-word arrays; lengths are not
 * checked, so shorter arrays throw ArrayIndexOutOfBoundsException.
 */
@file:JvmName("Checks")
@file:JvmMultifileClass

package app.syleren

// The binary-field arithmetic of the Checks facade (words of 64 bits, products reduced back to four
// words), in a file of its own since it needs only NumberSupport. Checks.kt and ChecksRuntime.kt
// beside it hold the facade's other members.

fun interleaveWords(src: LongArray, dst: LongArray) = interleaveBatch(4, src, dst)

/**
 * out may alias left or right, because the product is built in a buffer of its own. That buffer
 * also starts zeroed, as multiplyGf needs.
 */
fun multiplyAndReduce(left: LongArray, right: LongArray, out: LongArray) {
    val product = LongArray(8)
    multiplyGf(left, right, product)
    reduceGf(product, out)
}

// Reduces an 8-word product back to 4 words.
fun reduceGf(src: LongArray, dst: LongArray) {
    // All eight words are read into locals before any write, so dst may be src.
    val h0 = src[0]
    val h1 = src[1]
    val h2 = src[2]
    val h3 = src[3]
    val h4 = src[4]
    val h5 = src[5]
    val h6 = src[6]
    val h7 = src[7]
    // Folding runs downward: h7 feeds sh5, sh4 and sh3, h6 feeds sh4 and sh3, and sh5 feeds sh3,
    // so no bits remain above word 3.
    val sh5 = h5 xor (h7 ushr 31)
    val sh4 = h4 xor ((h7 ushr 41) xor (h7 shl 33)) xor (h6 ushr 31)
    val sh3 = h3 xor (h7 shl 23) xor ((h6 ushr 41) xor (h6 shl 33)) xor (sh5 ushr 31)
    // sh2 holds the bits of sh3 above bit 40, which the mask on dst[3] drops. They are folded into
    // dst[0] and, shifted by 10, into dst[1]; bit 41 of sh3 becomes bit 0 and bit 10.
    val sh2 = sh3 ushr 41
    dst[0] = h0 xor (sh4 shl 23) xor sh2
    dst[1] = (sh2 shl 10) xor (h1 xor (sh5 shl 23) xor ((sh4 ushr 41) xor (sh4 shl 33)))
    dst[2] = h2 xor (h6 shl 23) xor ((sh5 ushr 41) xor (sh5 shl 33)) xor (sh4 ushr 31)
    dst[3] = 0x1ffffffffffL and sh3
}

/**
 * dst may be src, since the spread lands in expanded first.
 */
fun squareGf(src: LongArray, dst: LongArray) {
    val expanded = LongArray(8)
    interleaveBatch(4, src, expanded)
    reduceGf(expanded, dst)
}

/**
 * At least one squaring always runs, because a count of 0 or less acts as 1. A count of 3 does
 * three spread-and-reduce passes, giving src to the 8th power.
 */
fun squareRepeatedly(src: LongArray, count: Int, dst: LongArray) {
    val expanded = LongArray(8)
    interleaveBatch(4, src, expanded)
    var i = count
    while (true) {
        reduceGf(expanded, dst)
        if (--i <= 0) return
        interleaveBatch(4, dst, expanded)
    }
}

/**
 * Uses the same shift-and-mask pairs as interleaveBatch, applied in the opposite order (1 first,
 * 16 last).
 */
fun deinterleaveBits(value: Long): Long {
    return NumberSupport.permuteStepLong(16,
            NumberSupport.permuteStepLong(8,
                    NumberSupport.permuteStepLong(4,
                            NumberSupport.permuteStepLong(2,
                                    NumberSupport.permuteStepLong(1, value, 2459565876494606882L),
                                    868082074056920076L),
                            67555025218437360L),
                    280375465148160L),
            4294901760L)
}

/**
 * Addition over GF(2) is XOR. dst may be a or b, since each index is read before it is written.
 */
fun xorWords(a: LongArray, b: LongArray, dst: LongArray) {
    dst[0] = a[0] xor b[0]
    dst[1] = a[1] xor b[1]
    dst[2] = a[2] xor b[2]
    dst[3] = a[3] xor b[3]
    dst[4] = a[4] xor b[4]
    dst[5] = a[5] xor b[5]
    dst[6] = a[6] xor b[6]
    dst[7] = a[7] xor b[7]
}

/**
 * After the permutation, the even bits go to the low 32 bits of the result and the odd bits to the
 * high 32, all at even positions.
 */
fun spreadBits(i: Int): Long {
    val x = NumberSupport.permuteStepInt(
            NumberSupport.permuteStepInt(
                    NumberSupport.permuteStepInt(
                            NumberSupport.permuteStepInt(i, 65280, 8),
                            15728880, 4),
                    202116108, 2),
            572662306, 1)
    return ((x ushr 1).toLong() and 0x55555555L) shl 32 or (0x55555555L and x.toLong())
}

/**
 * Spreads count words into 2·count: dst[2i] keeps y's even bits and dst[2i+1] its odd bits shifted
 * down, so every odd position in the output is zero.
 */
fun interleaveBatch(count: Int, src: LongArray, dst: LongArray) {
    var dstIndex = 0
    var i = 0
    while (i < count) {
        val y = NumberSupport.permuteStepLong(1,
                NumberSupport.permuteStepLong(2,
                        NumberSupport.permuteStepLong(4,
                                NumberSupport.permuteStepLong(8,
                                        NumberSupport.permuteStepLong(16, src[i], 4294901760L),
                                        280375465148160L),
                                67555025218437360L),
                        868082074056920076L),
                2459565876494606882L)

        dst[dstIndex] = y and 0x5555555555555555L
        dst[dstIndex + 1] = y ushr 1 and 0x5555555555555555L
        i++
        dstIndex += 2
    }
}

fun interleaveSingle(idx: Int, src: Long, dst: LongArray) {
    val y = NumberSupport.permuteStepLong(1,
            NumberSupport.permuteStepLong(2,
                    NumberSupport.permuteStepLong(4,
                            NumberSupport.permuteStepLong(8,
                                    NumberSupport.permuteStepLong(16, src, 4294901760L),
                                    280375465148160L),
                            67555025218437360L),
                    868082074056920076L),
            2459565876494606882L)

    // The mask keeps odd positions: dst[idx] holds y's odd bits in place and dst[idx+1] its even
    // bits moved up by one.
    dst[idx] = y and -0x5555555555555556L
    dst[idx + 1] = y shl 1 and -0x5555555555555556L
}

// Splits four words into 59-bit limbs.
fun packWords(src: LongArray, dst: LongArray) {
    val w0 = src[0]
    val w1 = src[1]
    val w2 = src[2]
    val w3 = src[3]
    dst[0] = w0 and 0x7ffffffffffffffL
    // Limb k starts at bit 59k; limb 1 takes w0's top 5 bits and w1's low 54.
    dst[1] = (w1 shl 5 xor (w0 ushr 59)) and 0x7ffffffffffffffL
    dst[2] = (w2 shl 10 xor (w1 ushr 54)) and 0x7ffffffffffffffL
    // The top limb is not masked and stays within 59 bits only when w3 has at most 44 bits, as
    // reduceGf's 41-bit top word does.
    dst[3] = w3 shl 15 xor (w2 ushr 49)
}

/**
 * dst must be 8 zeroed words, because every multiplyStep XORs into it.
 */
fun multiplyGf(left: LongArray, right: LongArray, dst: LongArray) {
    val l = LongArray(4)
    val r = LongArray(4)
    packWords(left, l)
    packWords(right, r)

    val product = LongArray(8)
    // The four diagonal products l[i]·r[i], each spanning dst[i] and dst[i+1].
    multiplyStep(product, l[0], r[0], dst, 0)
    multiplyStep(product, l[1], r[1], dst, 1)
    multiplyStep(product, l[2], r[2], dst, 2)
    multiplyStep(product, l[3], r[3], dst, 3)

    var subIndex: Int
    var index = 5
    // Running downward, each word takes its lower neighbour's value from before the loop, so the
    // array is XORed with itself shifted up one limb.
    while (index > 0) {
        subIndex = index - 1
        dst[index] = dst[index] xor dst[subIndex]
        index -= 1
    }

    // Karatsuba: products of limb sums stand in for cross products, so the whole multiply needs 9
    // multiplyStep calls instead of 16.
    multiplyStep(product, l[0] xor l[1], r[0] xor r[1], dst, 1)
    multiplyStep(product, l[2] xor l[3], r[2] xor r[3], dst, 3)

    index = 7
    // Same pattern as above, with a shift of two limbs.
    while (index > 1) {
        subIndex = index - 2
        dst[index] = dst[index] xor dst[subIndex]
        index -= 1
    }
    var al = l[0] xor l[2]
    var ah = l[1] xor l[3]
    var bl = r[0] xor r[2]
    var bh = r[1] xor r[3]
    val mid = LongArray(3)

    multiplyStep(product, al xor ah, bl xor bh, dst, 3)
    multiplyStep(product, al, bl, mid, 0)
    multiplyStep(product, ah, bh, mid, 1)

    val t0 = mid[0]
    val t1 = mid[1]
    val t2 = mid[2]
    // mid is XORed in at limb offsets 2 and 3 together.
    dst[2] = dst[2] xor t0
    dst[3] = dst[3] xor t1 xor t0
    dst[4] = dst[4] xor t2 xor t1
    dst[5] = dst[5] xor t2

    var h0 = dst[0]
    var h1 = dst[1]
    var h2 = dst[2]
    var h3 = dst[3]
    var h4 = dst[4]
    var h5 = dst[5]
    var h6 = dst[6]
    var h7 = dst[7]
    // Converts from 59-bit limbs to 64-bit words. For example, h1 starts at bit 59, so its low 5
    // bits go to word 0 and the rest to word 1 (ushr 5).
    dst[0] = h0 xor (h1 shl 59)
    dst[1] = h1 ushr 5 xor (h2 shl 54)
    dst[2] = h2 ushr 10 xor (h3 shl 49)
    dst[3] = h3 ushr 15 xor (h4 shl 44)
    dst[4] = h4 ushr 20 xor (h5 shl 39)
    dst[5] = h5 ushr 25 xor (h6 shl 34)
    dst[6] = h6 ushr 30 xor (h7 shl 29)
    dst[7] = h7 ushr 35
}

/**
 * Fills product[1..7] with bl times 1..7 carry-less; product[0] is never written and must be zero.
 * A limb of at most 59 bits times 7 fits in 62 bits.
 */
fun multiplyStep(product: LongArray, al: Long, bl: Long, dst: LongArray, idx: Int) {
    product[1] = bl
    product[2] = bl shl 1
    product[3] = product[2] xor bl
    product[4] = bl shl 2
    product[5] = product[4] xor bl
    product[6] = product[3] shl 1
    product[7] = product[6] xor bl

    // The first window covers bits 0 to 5 of al, and the loop handles shifts 54 down to 6: ten
    // 6-bit windows covering 60 bits.
    var s0 = al.toInt()
    var w0 = product[s0 and 7] xor (product[s0 ushr 3 and 7] shl 3)
    var hi = 0L
    var sh = 54
    do {
        s0 = (al ushr sh).toInt()
        val w = product[s0 and 7] xor (product[s0 ushr 3 and 7] shl 3)
        w0 = w0 xor (w shl sh)
        // Kotlin takes a Long shift count mod 64, so ushr -sh is ushr 64-sh. At sh 54, w shl 54
        // keeps w's low 10 bits and hi receives the rest.
        hi = hi xor (w ushr (-sh))
        sh -= 6
    } while (sh > 0)
    // The 118-bit result is split at bit 59. hi holds the bits from 64 upward, so it is shifted up
    // by 5 to join w0's top bits in dst[idx+1].
    dst[idx] = dst[idx] xor (w0 and 0x7ffffffffffffffL)
    dst[idx + 1] = dst[idx + 1] xor (w0 ushr 59 xor (hi shl 5))
}
