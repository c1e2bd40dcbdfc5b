/*
 * Holds static attribute positions and int arrays of attribute ids, with no methods and no
 * instance state. One array and five positions come from the Material library's generated
 * R.styleable entries for its alert dialog. Every other index is an int literal, and every attrIds
 * array is a literal list of ids. No field records which array a literal index belongs to, so each
 * caller pairs an index with its array, typically by reading slots of a TypedArray built from that
 * array. Reading a literal index does not initialize the class, while reading any array field
 * builds all the attrIds arrays at once.
 */
package app.resources;

/**
 * <p>Index constants of style attributes, and the attribute id arrays they index.</p>
 */
public final class ResourceIds {

    /**
     * Material's alert dialog attributes: the four background insets and the background tint.
     */
    public static final int[] alertDialogAttrs = com.google.android.material.R.styleable.MaterialAlertDialog;
    /**
     * In Android's generated styleable scheme this value is a position inside alertDialogAttrs,
     * not an attribute id. It only means something for a TypedArray obtained with that same array,
     * for example obtainStyledAttributes(set, alertDialogAttrs, defStyleAttr, defStyleRes)
     * followed by getDimensionPixelSize(insetStartIndex, fallback). Used with any attrIds array in
     * this class, it reads whatever id sits at that slot there.
     */
    public static final int insetStartIndex = com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetStart;
    public static final int insetTopIndex = com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetTop;
    public static final int insetEndIndex = com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetEnd;
    public static final int insetBottomIndex = com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetBottom;
    /**
     * Despite its name, this is the position of the library's backgroundTint entry. The five
     * positions copy their values from the library's generated class, so they follow it whenever
     * the library is updated. alertDialogAttrs holds the library's own array object rather than a
     * copy, so an element written through either name is seen through both.
     */
    public static final int backgroundColorIndex = com.google.android.material.R.styleable.MaterialAlertDialog_backgroundTint;

    /**
     * A static final int with a literal initializer is a constant variable, so javac copies its
     * value into every class that uses it. After a value here changes, classes compiled against
     * the old value keep using the old one until they are recompiled. For the same reason, reading
     * such a constant does not trigger initialization of this class.
     */
    public static final int indexA0 = 12;
    public static final int indexA1 = 34;

    public static final int indexA3 = 14;
    public static final int indexA7 = 6;

    /**
     * A position of 58 only exists in an array of at least 59 elements. attrIds19, with 127 ids,
     * has that slot. attrIds01, with 29 ids, does not, so indexing it directly with this value
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int indexA8 = 58;

    public static final int indexB0 = 13;
    public static final int indexB1 = 35;
    public static final int indexB3 = 15;

    public static final int indexB7 = 7;
    public static final int indexB8 = 59;

    public static final int indexC0 = 14;
    public static final int indexC1 = 36;
    public static final int indexC3 = 16;
    /**
     * indexC4 and indexC6 are both 0, as are indexG4, indexL4 and others. Equal values say nothing
     * about the attribute: slot 0 holds 2130968651 in attrIds01 but 16842931 in attrIds02, so a
     * shared number is only a shared position.
     */
    public static final int indexC4 = 0;
    public static final int indexC6 = 0;
    public static final int indexC7 = 8;
    public static final int indexC8 = 60;

    public static final int indexD0 = 15;
    public static final int indexD1 = 37;
    public static final int indexD2 = 0;
    public static final int indexD3 = 19;
    public static final int indexD4 = 1;
    public static final int indexD6 = 1;
    public static final int indexD7 = 9;
    public static final int indexD8 = 61;

    public static final int indexE0 = 16;
    public static final int indexE1 = 39;
    public static final int indexE2 = 1;
    public static final int indexE3 = 20;
    public static final int indexE4 = 2;
    public static final int indexE5 = 0;
    public static final int indexE6 = 2;
    public static final int indexE7 = 10;
    /**
     * The values jump from indexD8's 61 to 64. No constant in the class holds 62 or 63, so slots
     * at those two positions have no named index here.
     */
    public static final int indexE8 = 64;

    public static final int indexF0 = 17;
    public static final int indexF1 = 40;
    public static final int indexF2 = 2;
    public static final int indexF3 = 21;

    public static final int indexF6 = 3;
    public static final int indexF7 = 11;
    public static final int indexF8 = 65;

    /**
     * indexG through indexZ take the consecutive values 0 to 19 in declaration order (indexH is 1,
     * indexM is 6, indexZ is 19). Reading all of them therefore needs an array of at least 20
     * elements; a shorter array such as attrIds17, with 7 ids, fails from indexN onward.
     */
    public static final int indexG = 0;

    public static final int indexG0 = 18;
    public static final int indexG1 = 41;

    public static final int indexG4 = 0;

    public static final int indexG6 = 4;
    public static final int indexG7 = 12;
    public static final int indexG8 = 66;

    public static final int indexH = 1;

    public static final int indexH0 = 19;

    public static final int indexH3 = 0;
    public static final int indexH4 = 1;

    public static final int indexH6 = 5;
    public static final int indexH7 = 13;
    public static final int indexH8 = 67;

    public static final int indexI = 2;

    public static final int indexI0 = 20;

    public static final int indexI3 = 1;
    public static final int indexI4 = 2;
    public static final int indexI5 = 0;

    public static final int indexI6 = 6;
    public static final int indexI7 = 14;
    public static final int indexI8 = 68;

    public static final int indexJ = 3;

    public static final int indexJ0 = 21;

    public static final int indexJ3 = 2;

    public static final int indexJ6 = 7;
    public static final int indexJ7 = 15;
    public static final int indexJ8 = 69;

    public static final int indexK = 4;
    public static final int indexK0 = 23;
    public static final int indexK1 = 0;
    public static final int indexK3 = 3;

    public static final int indexK6 = 8;
    public static final int indexK7 = 16;
    public static final int indexK8 = 70;

    public static final int indexL = 5;
    public static final int indexL1 = 1;
    public static final int indexL4 = 0;
    public static final int indexL5 = 0;
    public static final int indexL6 = 9;
    public static final int indexL7 = 17;
    public static final int indexL8 = 71;

    public static final int indexM = 6;
    public static final int indexM3 = 1;
    public static final int indexM4 = 1;

    public static final int indexM6 = 10;
    public static final int indexM7 = 18;
    public static final int indexM8 = 72;

    public static final int indexN = 7;
    public static final int indexN1 = 0;
    public static final int indexN3 = 2;
    public static final int indexN4 = 2;

    public static final int indexN6 = 11;
    public static final int indexN7 = 19;
    /**
     * At 73, this is the largest literal index in the class. Only arrays of at least 74 elements
     * have that slot. attrIds133 has exactly 74, so 73 is its last position, while attrIds19's 127
     * ids leave room to spare.
     */
    public static final int indexN8 = 73;

    public static final int indexO = 8;
    public static final int indexO1 = 1;
    public static final int indexO3 = 3;

    public static final int indexO4 = 3;

    public static final int indexO6 = 12;
    public static final int indexO7 = 20;

    public static final int indexP = 9;
    /**
     * indexP0 is 0, indexP02 further down is 4, and indexP8 is also 0. The names differ by a
     * character or two and all are plain ints, so picking the wrong one still compiles and
     * silently reads a different slot.
     */
    public static final int indexP0 = 0;
    public static final int indexP1 = 2;
    public static final int indexP3 = 4;
    public static final int indexP4 = 4;
    public static final int indexP5 = 0;

    public static final int indexP6 = 13;
    public static final int indexP7 = 21;
    /**
     * The constants whose names end in 8 cover 0 to 2 here, 32 to 57 in the indexLower block, and
     * 58 to 61 and 64 to 73 above. None of them holds a value from 3 to 31, so code relying on
     * them never reads those positions by name.
     */
    public static final int indexP8 = 0;

    public static final int indexQ = 10;
    public static final int indexQ3 = 5;
    public static final int indexQ5 = 1;

    public static final int indexQ6 = 14;
    public static final int indexQ7 = 22;
    public static final int indexQ8 = 1;

    public static final int indexR = 11;
    public static final int indexR3 = 7;
    public static final int indexR5 = 2;

    public static final int indexR6 = 15;
    public static final int indexR7 = 23;
    public static final int indexR8 = 2;

    public static final int indexS = 12;
    public static final int indexS0 = 0;
    public static final int indexS3 = 8;
    public static final int indexS5 = 3;

    public static final int indexS6 = 16;
    public static final int indexS7 = 24;

    public static final int indexT = 13;
    public static final int indexT0 = 1;
    public static final int indexT3 = 9;
    public static final int indexT5 = 4;
    public static final int indexT6 = 17;
    public static final int indexT7 = 25;

    public static final int indexU = 14;
    public static final int indexU0 = 2;

    public static final int indexU3 = 10;

    public static final int indexU5 = 5;
    public static final int indexU6 = 18;
    public static final int indexU7 = 26;

    public static final int indexV = 15;
    public static final int indexV0 = 3;

    public static final int indexV5 = 6;
    public static final int indexV6 = 19;
    public static final int indexV7 = 27;

    public static final int indexW = 16;
    public static final int indexW0 = 4;
    public static final int indexW3 = 0;
    public static final int indexW5 = 7;

    public static final int indexW6 = 20;
    public static final int indexW7 = 28;

    public static final int indexX = 17;
    public static final int indexX0 = 5;
    public static final int indexX2 = 0;
    public static final int indexX3 = 1;

    public static final int indexX5 = 8;
    public static final int indexX6 = 21;
    public static final int indexX7 = 29;

    public static final int indexY = 18;
    public static final int indexY0 = 6;
    public static final int indexY2 = 1;
    public static final int indexY3 = 2;

    public static final int indexY5 = 9;
    public static final int indexY6 = 22;
    public static final int indexY7 = 30;

    public static final int indexZ = 19;
    public static final int indexZ0 = 7;
    public static final int indexZ2 = 2;
    public static final int indexZ3 = 3;

    public static final int indexZ6 = 23;
    public static final int indexZ7 = 31;

    public static final int indexLowerA0 = 20;
    public static final int indexLowerA1 = 8;
    public static final int indexLowerA3 = 3;
    public static final int indexLowerA4 = 4;
    /**
     * In the indexLower block, values repeat across names just as elsewhere: indexLowerA5 is 0, as
     * are indexI5, indexL5 and indexP5. indexLowerA3 and indexLowerH3 are both 3. Only the paired
     * array decides what each one reads.
     */
    public static final int indexLowerA5 = 0;
    public static final int indexLowerA7 = 24;
    public static final int indexLowerA8 = 32;

    public static final int indexLowerB0 = 21;
    public static final int indexLowerB1 = 9;
    public static final int indexLowerB3 = 4;
    public static final int indexLowerB4 = 5;
    public static final int indexLowerB5 = 1;
    public static final int indexLowerB6 = 2;
    public static final int indexLowerB7 = 25;
    public static final int indexLowerB8 = 33;

    public static final int indexLowerC0 = 22;
    public static final int indexLowerC1 = 10;
    public static final int indexLowerC4 = 6;
    public static final int indexLowerC5 = 2;
    public static final int indexLowerC6 = 3;
    public static final int indexLowerC7 = 26;
    public static final int indexLowerC8 = 34;

    public static final int indexLowerD0 = 23;
    public static final int indexLowerD1 = 11;
    public static final int indexLowerD4 = 7;
    public static final int indexLowerD5 = 3;
    public static final int indexLowerD6 = 4;
    public static final int indexLowerD8 = 35;

    public static final int indexLowerE0 = 24;
    public static final int indexLowerE1 = 12;
    public static final int indexLowerE3 = 0;
    public static final int indexLowerE4 = 8;
    public static final int indexLowerE5 = 4;
    public static final int indexLowerE6 = 5;
    public static final int indexLowerE7 = 0;
    public static final int indexLowerE8 = 36;

    public static final int indexLowerF0 = 25;
    public static final int indexLowerF1 = 13;
    public static final int indexLowerF2 = 0;
    public static final int indexLowerF3 = 1;
    public static final int indexLowerF4 = 9;
    public static final int indexLowerF6 = 6;
    public static final int indexLowerF7 = 1;
    public static final int indexLowerF8 = 37;

    public static final int indexLowerG0 = 26;
    public static final int indexLowerG1 = 14;
    public static final int indexLowerG2 = 1;
    public static final int indexLowerG3 = 2;
    public static final int indexLowerG5 = 0;
    public static final int indexLowerG7 = 2;
    public static final int indexLowerG8 = 38;

    public static final int indexLowerH1 = 15;
    public static final int indexLowerH3 = 3;
    public static final int indexLowerH5 = 1;
    public static final int indexLowerH7 = 3;
    public static final int indexLowerH8 = 39;

    public static final int indexLowerI1 = 16;
    public static final int indexLowerI2 = 0;
    public static final int indexLowerI3 = 4;
    public static final int indexLowerI4 = 0;
    public static final int indexLowerI5 = 2;
    public static final int indexLowerI7 = 4;
    public static final int indexLowerI8 = 40;

    public static final int indexLowerJ1 = 17;
    public static final int indexLowerJ2 = 1;
    public static final int indexLowerJ3 = 5;
    public static final int indexLowerJ4 = 1;
    public static final int indexLowerJ5 = 3;
    public static final int indexLowerJ6 = 0;
    public static final int indexLowerJ7 = 5;
    public static final int indexLowerJ8 = 41;

    public static final int indexLowerK0 = 0;
    public static final int indexLowerK1 = 18;
    public static final int indexLowerK2 = 2;
    public static final int indexLowerK3 = 6;
    public static final int indexLowerK4 = 2;
    public static final int indexLowerK5 = 4;
    public static final int indexLowerK6 = 1;
    public static final int indexLowerK7 = 6;
    public static final int indexLowerK8 = 42;

    /**
     * Declaration order does not follow value order: indexL2 is 0 and precedes indexL0 at 1.
     * indexL0 and indexM0 hold the same value 1, so swapping them changes nothing at runtime,
     * while swapping indexL0 with indexL2 does.
     */
    public static final int indexL2 = 0;
    public static final int indexL0 = 1;
    public static final int indexLowerL1 = 19;
    public static final int indexLowerL2 = 3;
    public static final int indexLowerL4 = 3;
    public static final int indexLowerL5 = 5;
    public static final int indexLowerL6 = 2;
    public static final int indexLowerL7 = 7;
    public static final int indexLowerL8 = 43;

    public static final int indexM0 = 1;
    public static final int indexLowerM0 = 2;
    public static final int indexLowerM1 = 20;
    public static final int indexLowerM2 = 4;
    public static final int indexLowerM3 = 0;
    public static final int indexLowerM4 = 4;
    public static final int indexLowerM5 = 6;
    public static final int indexLowerM6 = 3;
    public static final int indexLowerM7 = 8;
    public static final int indexLowerM8 = 44;

    public static final int indexN0 = 2;
    public static final int indexLowerN1 = 21;
    public static final int indexLowerN2 = 5;
    public static final int indexLowerN3 = 1;
    public static final int indexLowerN4 = 6;
    public static final int indexLowerN5 = 7;
    public static final int indexLowerN6 = 4;
    public static final int indexLowerN7 = 9;
    public static final int indexLowerN8 = 45;

    public static final int indexO0 = 3;
    public static final int indexLowerO0 = 0;
    public static final int indexLowerO1 = 22;
    public static final int indexLowerO2 = 6;
    public static final int indexLowerO3 = 2;
    public static final int indexLowerO4 = 7;
    public static final int indexLowerO5 = 8;
    public static final int indexLowerO6 = 5;
    public static final int indexLowerO7 = 10;
    public static final int indexLowerO8 = 46;

    /**
     * From indexN0 to indexT02 the values climb 2, 3, 4, 5, 6, 7, 8. indexP02 is 4 while indexP0
     * is 0, so the trailing 2 is the only thing separating two different slots.
     */
    public static final int indexP02 = 4;
    public static final int indexLowerP0 = 1;
    public static final int indexLowerP1 = 23;
    public static final int indexLowerP2 = 7;
    public static final int indexLowerP3 = 3;
    public static final int indexLowerP4 = 8;
    public static final int indexLowerP5 = 9;
    public static final int indexLowerP6 = 6;
    public static final int indexLowerP7 = 12;
    public static final int indexLowerP8 = 47;

    public static final int indexQ0 = 5;
    public static final int indexLowerQ0 = 2;
    public static final int indexLowerQ1 = 24;
    public static final int indexLowerQ2 = 8;
    public static final int indexLowerQ3 = 4;
    public static final int indexLowerQ4 = 9;
    public static final int indexLowerQ5 = 10;
    public static final int indexLowerQ6 = 7;
    public static final int indexLowerQ7 = 14;
    public static final int indexLowerQ8 = 48;

    public static final int indexR0 = 6;
    public static final int indexLowerR0 = 3;
    public static final int indexLowerR1 = 25;
    public static final int indexLowerR2 = 9;
    public static final int indexLowerR3 = 5;
    public static final int indexLowerR4 = 10;
    public static final int indexLowerR5 = 11;
    public static final int indexLowerR6 = 8;
    public static final int indexLowerR8 = 49;

    public static final int indexS02 = 7;
    public static final int indexLowerS0 = 4;
    public static final int indexLowerS1 = 26;
    public static final int indexLowerS2 = 10;
    public static final int indexLowerS3 = 6;
    public static final int indexLowerS5 = 12;
    public static final int indexLowerS6 = 9;
    public static final int indexLowerS7 = 0;
    public static final int indexLowerS8 = 50;

    public static final int indexT02 = 8;
    public static final int indexLowerT0 = 5;
    public static final int indexLowerT1 = 27;
    public static final int indexLowerT2 = 11;
    public static final int indexLowerT3 = 7;
    public static final int indexLowerT5 = 13;
    public static final int indexLowerT8 = 51;

    public static final int indexLowerU0 = 6;
    public static final int indexLowerU1 = 28;
    public static final int indexLowerU2 = 12;
    public static final int indexLowerU3 = 8;
    public static final int indexLowerU5 = 14;
    public static final int indexLowerU7 = 0;
    public static final int indexLowerU8 = 52;

    public static final int indexLowerV0 = 7;
    public static final int indexLowerV1 = 29;
    public static final int indexLowerV2 = 15;
    public static final int indexLowerV3 = 9;
    public static final int indexLowerV4 = 0;
    public static final int indexLowerV5 = 15;
    public static final int indexLowerV7 = 1;
    public static final int indexLowerV8 = 53;

    /**
     * indexW02, indexX02 and indexY02 restart at 0, 1 and 2. Meanwhile indexW0, indexX0 and
     * indexY0 hold 4, 5 and 6, and indexLowerW0 holds 8. Four similar names for the W group alone
     * point at four different positions.
     */
    public static final int indexW02 = 0;
    public static final int indexLowerW0 = 8;
    public static final int indexLowerW1 = 30;
    public static final int indexLowerW2 = 16;
    public static final int indexLowerW3 = 10;
    public static final int indexLowerW4 = 1;
    public static final int indexLowerW7 = 2;
    public static final int indexLowerW8 = 54;

    public static final int indexX02 = 1;
    public static final int indexLowerX0 = 9;
    public static final int indexLowerX1 = 31;
    public static final int indexLowerX3 = 11;
    public static final int indexLowerX7 = 3;
    public static final int indexLowerX8 = 55;

    public static final int indexY02 = 2;
    public static final int indexLowerY0 = 10;
    public static final int indexLowerY1 = 32;
    public static final int indexLowerY2 = 0;
    public static final int indexLowerY3 = 12;
    public static final int indexLowerY4 = 0;
    public static final int indexLowerY7 = 4;
    public static final int indexLowerY8 = 56;

    public static final int indexLowerZ0 = 11;
    public static final int indexLowerZ1 = 33;
    public static final int indexLowerZ3 = 13;
    public static final int indexLowerZ4 = 1;
    public static final int indexLowerZ7 = 5;
    public static final int indexLowerZ8 = 57;

    /**
     * Holds 29 ids in ascending order, so its valid positions are 0 to 28, and
     * java.util.Arrays.binarySearch can find an id's slot. The final modifier fixes which array
     * the field refers to but leaves its elements writable. A value stored into any element is
     * seen by every later reader of the field, because the field is shared and never copied.
     */
    public static final int[] attrIds01 = {
            2130968651, 2130968658, 2130968659, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934,
            2130968935, 2130968976, 2130968998, 2130968999, 2130969031, 2130969152, 2130969160, 2130969166,
            2130969167, 2130969171, 2130969184, 2130969207, 2130969325, 2130969447, 2130969495, 2130969502,
            2130969503, 2130969608, 2130969612, 2130969734, 2130969748,
    };

    /**
     * With one id, index 0 is the only valid slot; indexing it directly with 1 or more throws
     * ArrayIndexOutOfBoundsException. The same id 16842931 also sits at index 0 of attrIds44,
     * attrIds69 and attrIds102.
     */
    public static final int[] attrIds02 = {
            16842931,
    };

    /**
     * Its single id 16843071 sits at index 0 of attrIds27 but at index 11 of attrIds39. This shows
     * that a slot is a property of the array, not of the id.
     */
    public static final int[] attrIds03 = {
            16843071,
    };

    /**
     * Empty, with length 0: no index constant is in range for it, and a loop over it runs zero
     * times. Passing it where an attribute list is expected requests no attributes at all.
     */
    public static final int[] attrIds04 = {
    };

    /**
     * Shares five ids with attrIds01 but at other positions. 2130969152 is at index 3 here and at
     * index 13 in attrIds01, and 2130969748 is at index 5 here and 28 there. An index worked out
     * for one of these arrays therefore cannot be reused for the other.
     */
    public static final int[] attrIds05 = {
            2130968651, 2130968658, 2130968847, 2130969152, 2130969612, 2130969748,
    };

    public static final int[] attrIds06 = {
            2130969058, 2130969191,
    };

    public static final int[] attrIds07 = {
            16842994, 2130968723, 2130968726, 2130969314, 2130969315, 2130969443, 2130969557, 2130969565,
    };

    /**
     * Its six ids match attrIds124 element for element, but the two initializers create two
     * distinct arrays. attrIds08 == attrIds124 is false while java.util.Arrays.equals on them is
     * true, and a write into one does not show up in the other.
     */
    public static final int[] attrIds08 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };

    /**
     * 16843161 is at index 1 here, at index 0 of attrIds10, and is the sole element of attrIds125.
     * Reading that attribute needs a different position for each of the three arrays.
     */
    public static final int[] attrIds09 = {
            16842960, 16843161,
    };

    public static final int[] attrIds10 = {
            16843161, 16843849, 16843850, 16843851,
    };

    public static final int[] attrIds11 = {
            16842964, 16843919, 16844096, 2130969031, 2130969059, 2130969303, 2130969304, 2130969305,
            2130969598,
    };

    public static final int[] attrIds12 = {
            2130969589, 2130969590, 2130969594, 2130969595,
    };

    public static final int[] attrIds13 = {
            2130969300, 2130969301, 2130969302,
    };

    /**
     * Also empty. Each {} initializer allocates its own zero-length array, so attrIds04 and
     * attrIds14 are separate objects that compare unequal with ==, though both have length 0.
     */
    public static final int[] attrIds14 = {
    };

    public static final int[] attrIds15 = {
            16843033, 2130969578, 2130969731, 2130969732,
    };

    public static final int[] attrIds16 = {
            16843074, 2130969725, 2130969726, 2130969727,
    };

    public static final int[] attrIds17 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };

    /**
     * Holds 22 ids, so positions run from 0 to 21. Its last two ids, 2130969654 and 2130969703,
     * are also the last two of attrIds131, where they sit at 14 and 15 instead of 20 and 21.
     */
    public static final int[] attrIds18 = {
            16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969016, 2130969017, 2130969018, 2130969019, 2130969035, 2130969095,
            2130969131, 2130969140, 2130969235, 2130969307, 2130969654, 2130969703,
    };

    /**
     * At 127 ids this is the longest array in the class, with positions 0 to 126. It is therefore
     * the only one with room for every literal index constant here, the largest of which is 73.
     */
    public static final int[] attrIds19 = {
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968613, 2130968619, 2130968620, 2130968621, 2130968622, 2130968642,
            2130968696, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968728, 2130968729,
            2130968796, 2130968807, 2130968860, 2130968861, 2130968862, 2130968864, 2130968865, 2130968866,
            2130968867, 2130968892, 2130968894, 2130968916, 2130968945, 2130968995, 2130968996, 2130968997,
            2130969001, 2130969006, 2130969024, 2130969025, 2130969028, 2130969029, 2130969030, 2130969166,
            2130969182, 2130969310, 2130969311, 2130969312, 2130969313, 2130969316, 2130969317, 2130969318,
            2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969473, 2130969474,
            2130969475, 2130969494, 2130969496, 2130969507, 2130969509, 2130969510, 2130969511, 2130969530,
            2130969531, 2130969532, 2130969533, 2130969575, 2130969576, 2130969619, 2130969677, 2130969679,
            2130969680, 2130969681, 2130969683, 2130969684, 2130969685, 2130969686, 2130969692, 2130969693,
            2130969751, 2130969752, 2130969754, 2130969755, 2130969791, 2130969800, 2130969801, 2130969802,
            2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809,
    };

    public static final int[] attrIds20 = {
            2130968641, 2130968652, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968668,
            2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
            2130968677, 2130968678, 2130969168, 2130969169, 2130969234, 2130969383, 2130969387, 2130969453,
            2130969455, 2130969789, 2130969790,
    };

    public static final int[] attrIds21 = {
            16843065, 2130969157, 2130969185, 2130969190, 2130969395, 2130969549, 2130969551, 2130969763,
            2130969766, 2130969773,
    };

    public static final int[] attrIds22 = {
            2130968617, 2130968660, 2130969031, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
            2130969082, 2130969083, 2130969161, 2130969392, 2130969446, 2130969465, 2130969467, 2130969468,
            2130969517,
    };

    public static final int[] attrIds23 = {
            16843072, 2130968922, 2130969201, 2130969536, 2130969544,
    };

    /**
     * Contains every id of attrIds61 except 2130969470, but at shifted positions: 2130969330 is at
     * index 14 here and at index 0 there.
     */
    public static final int[] attrIds24 = {
            16843039, 16843040, 16843840, 2130968660, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968689, 2130968691, 2130968692, 2130968693, 2130968694, 2130969147, 2130969330, 2130969331,
            2130969332, 2130969465, 2130969467, 2130969468, 2130969472, 2130969536, 2130969544, 2130969548,
    };

    public static final int[] attrIds25 = {
            2130968627,
    };

    public static final int[] attrIds26 = {
            2130969506, 2130969547,
    };

    public static final int[] attrIds27 = {
            16843071, 16843072, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737, 2130968738,
            2130968936, 2130968937, 2130968939, 2130968940, 2130968942,
    };

    public static final int[] attrIds28 = {
            2130968740,
    };

    public static final int[] attrIds29 = {
            16843016, 2130968793, 2130968794, 2130968795,
    };

    /**
     * Holds 42 ids, positions 0 to 41, in ascending order. The seven smaller ids come first and
     * the larger ones follow from index 7.
     */
    public static final int[] attrIds30 = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968799, 2130968800,
            2130968804, 2130968805, 2130968808, 2130968809, 2130968810, 2130968812, 2130968813, 2130968814,
            2130968815, 2130968816, 2130968817, 2130968818, 2130968823, 2130968824, 2130968825, 2130968827,
            2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130969047,
            2130969158, 2130969172, 2130969176, 2130969519, 2130969536, 2130969544, 2130969554, 2130969694,
            2130969704,
    };

    public static final int[] attrIds31 = {
            2130968798, 2130968819, 2130968820, 2130968821, 2130969534, 2130969566, 2130969567,
    };

    public static final int[] attrIds32 = {
            2130969186, 2130969188, 2130969189,
    };

    public static final int[] attrIds33 = {
            2130968836, 2130968839,
    };

    public static final int[] attrIds34 = {
            2130968837, 2130969361, 2130969535,
    };

    public static final int[] attrIds35 = {
            2130968851, 2130968852, 2130968853, 2130968943, 2130969061, 2130969062, 2130969063, 2130969064,
            2130969065, 2130969066, 2130969067, 2130969068, 2130969076, 2130969142, 2130969386, 2130969524,
            2130969526, 2130969599, 2130969734, 2130969736, 2130969737, 2130969744, 2130969747, 2130969750,
    };

    public static final int[] attrIds36 = {
            2130969244, 2130969245,
    };

    public static final int[] attrIds37 = {
            16843173, 16843551, 16844359, 2130968628, 2130969230,
    };

    public static final int[] attrIds38 = {
            16843015, 2130968720, 2130968730, 2130968731,
    };

    public static final int[] attrIds39 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968680,
            2130968681, 2130968682, 2130968792, 2130968926, 2130969010, 2130969111, 2130969112, 2130969113,
            2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
            2130969122, 2130969123, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969437, 2130969438, 2130969481, 2130969488, 2130969777, 2130969779, 2130969792,
    };

    public static final int[] attrIds40 = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968680, 2130968681, 2130968682, 2130968792,
            2130968923, 2130968926, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969125,
            2130969126, 2130969127, 2130969128, 2130969129, 2130969238, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
            2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969299,
    };

    public static final int[] attrIds41 = {
            2130968928, 2130969492,
    };

    /**
     * Starts with the same 13 ids as attrIds39 but then inserts 16843189 and 16843190. Every later
     * id is therefore shifted: 16843551 is at index 13 in attrIds39 and at index 15 here. An index
     * computed for one of these arrays is off by two for the other from that point on.
     */
    public static final int[] attrIds42 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968633, 2130968680, 2130968681, 2130968682, 2130968792, 2130968926, 2130968994, 2130969010,
            2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969125, 2130969126, 2130969127,
            2130969128, 2130969129, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969437, 2130969438, 2130969481, 2130969488,
            2130969777, 2130969779,
    };

    public static final int[] attrIds43 = {
            2130969229, 2130969597,
    };

    public static final int[] attrIds44 = {
            16842931, 2130969241, 2130969242, 2130969243, 2130969288, 2130969297, 2130969298,
    };

    public static final int[] attrIds45 = {
            2130968640, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968977,
            2130968978,
    };

    public static final int[] attrIds46 = {
            2130968638, 2130968639, 2130968679, 2130968859, 2130969015, 2130969146, 2130969574, 2130969706,
    };

    /**
     * Its only id, 2130969031, is at index 12 of attrIds01 and index 2 of attrIds22. Reading it
     * through this array always uses index 0.
     */
    public static final int[] attrIds47 = {
            2130969031,
    };

    public static final int[] attrIds48 = {
            2130968850, 2130969031, 2130969069, 2130969070, 2130969158, 2130969554, 2130969558,
    };

    /**
     * Holds two ids, and attrIds51 holds just the first of them. Index 0 reads the same id in both
     * arrays, but index 1 exists only here.
     */
    public static final int[] attrIds49 = {
            2130968683, 2130968684,
    };

    public static final int[] attrIds50 = {
            16842766, 2130968660, 2130968661, 2130968695, 2130969031, 2130969047, 2130969084, 2130969085,
            2130969158, 2130969170, 2130969385, 2130969501, 2130969519, 2130969536, 2130969544, 2130969554,
            2130969785,
    };

    public static final int[] attrIds51 = {
            2130968683,
    };

    public static final int[] attrIds52 = {
            2130969218, 2130969308,
    };

    public static final int[] attrIds53 = {
            2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
    };

    public static final int[] attrIds54 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969130, 2130969139, 2130969140, 2130969141,
            2130969784,
    };

    public static final int[] attrIds55 = {
            16843017, 16843264, 2130969144,
    };

    /**
     * attrIds57 is this array without its middle id. 16842961 sits at index 2 here but at index 1
     * there, so a position taken from one array lands on a different slot in the other.
     */
    public static final int[] attrIds56 = {
            16842755, 16842960, 16842961,
    };

    public static final int[] attrIds57 = {
            16842755, 16842961,
    };

    public static final int[] attrIds58 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051,
    };

    public static final int[] attrIds59 = {
            16843173, 16844052,
    };

    public static final int[] attrIds60 = {
            2130968630, 2130968714, 2130968944, 2130968965, 2130969463, 2130969520, 2130969521, 2130969522,
            2130969794,
    };

    public static final int[] attrIds61 = {
            2130969330, 2130969331, 2130969332, 2130969465, 2130969467, 2130969468, 2130969470, 2130969472,
    };

    public static final int[] attrIds62 = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968969, 2130969145, 2130969437, 2130969439, 2130969777, 2130969779,
    };

    /**
     * Holds 20 ids, and its first 16 match the first 16 of attrIds65. The tails differ: this array
     * ends with 2130969796 to 2130969799, while attrIds65 ends with 2130969795 to 2130969798. As a
     * result, 2130969796 is at index 16 here and at index 17 there.
     */
    public static final int[] attrIds63 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968969, 2130969145, 2130969437, 2130969439, 2130969777, 2130969779, 2130969796,
            2130969797, 2130969798, 2130969799,
    };

    public static final int[] attrIds64 = {
            2130968969, 2130969010, 2130969145, 2130969227, 2130969439, 2130969481, 2130969483, 2130969484,
            2130969485, 2130969486, 2130969568, 2130969777,
    };

    public static final int[] attrIds65 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968969, 2130969145, 2130969437, 2130969439, 2130969777, 2130969779, 2130969795,
            2130969796, 2130969797, 2130969798,
    };

    public static final int[] attrIds66 = {
            2130969145, 2130969439, 2130969440, 2130969441, 2130969456, 2130969458, 2130969459, 2130969781,
            2130969782, 2130969783,
    };

    public static final int[] attrIds67 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968680, 2130968681, 2130968682, 2130968792, 2130968926, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969278, 2130969279, 2130969280, 2130969281,
            2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969384, 2130969389,
            2130969394, 2130969398,
    };

    public static final int[] attrIds68 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968999, 2130969004, 2130969390, 2130969552,
    };

    public static final int[] attrIds69 = {
            16842931, 16842996, 16842997, 16843137,
    };

    public static final int[] attrIds70 = {
            2130969183, 2130969187, 2130969772,
    };

    public static final int[] attrIds71 = {
            16843436, 16843437,
    };

    public static final int[] attrIds72 = {
            2130968653, 2130968654, 2130968655, 2130968656, 2130968660,
    };

    public static final int[] attrIds73 = {
            2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
    };

    public static final int[] attrIds74 = {
            16843296, 16843916, 2130969023, 2130969561, 2130969562, 2130969563, 2130969564,
    };

    public static final int[] attrIds75 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968953,
            2130969031, 2130969171, 2130969173, 2130969174, 2130969175, 2130969177, 2130969178, 2130969519,
            2130969536, 2130969544, 2130969600, 2130969601, 2130969749,
    };

    public static final int[] attrIds76 = {
            16842766, 2130968797, 2130969534, 2130969567,
    };

    public static final int[] attrIds77 = {
            16843277, 2130968660, 2130968979, 2130968980, 2130968981, 2130968982, 2130969452, 2130969508,
            2130969810, 2130969811, 2130969812,
    };

    public static final int[] attrIds78 = {
            16843191, 16843192, 16843193, 16843194, 2130969199, 2130969211, 2130969212, 2130969219,
            2130969220, 2130969225,
    };

    public static final int[] attrIds79 = {
            16843237, 2130968735, 2130968799, 2130968801, 2130968802, 2130968803, 2130968804, 2130969519,
            2130969536, 2130969544, 2130969591, 2130969600, 2130969601,
    };

    public static final int[] attrIds80 = {
            16843015, 2130968720, 2130968722, 2130968724, 2130968725, 2130968730, 2130968791, 2130968806,
            2130969048, 2130969055, 2130969787,
    };

    public static final int[] attrIds81 = {
            2130969592, 2130969593,
    };

    public static final int[] attrIds82 = {
            2130969000, 2130969002, 2130969003, 2130969005, 2130969236,
    };

    /**
     * Both of its ids also appear in attrIds80, at indices 5 and 10 there. Its second id,
     * 2130969787, is the sole element of attrIds128.
     */
    public static final int[] attrIds83 = {
            2130968730, 2130969787,
    };

    /**
     * The pair 2130969536 and 2130969544 also appears, in this order, in attrIds23, attrIds24,
     * attrIds30, attrIds50, attrIds75 and attrIds79, each time at positions specific to that
     * array.
     */
    public static final int[] attrIds84 = {
            2130969536, 2130969544,
    };

    public static final int[] attrIds85 = {
            2130969710, 2130969711, 2130969712, 2130969713, 2130969767, 2130969768, 2130969769,
    };

    /**
     * Differs from attrIds87 only in its first id. Index 1 and index 2 therefore read the same ids
     * from either array, while index 0 does not.
     */
    public static final int[] attrIds86 = {
            16843958, 16844159, 2130969307,
    };

    public static final int[] attrIds87 = {
            16842804, 16844159, 2130969307,
    };

    public static final int[] attrIds88 = {
            2130968660, 2130968838, 2130969228,
    };

    public static final int[] attrIds89 = {
            2130969326, 2130969328, 2130969446, 2130969609, 2130969735,
    };

    /**
     * Five of its six ids appear in attrIds91, at positions 1, 2, 4, 5 and 6. Its last id,
     * 16843232, is absent there, so this array is not a subset of attrIds91.
     */
    public static final int[] attrIds90 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };

    public static final int[] attrIds91 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968629, 2130968929,
            2130969177, 2130969178, 2130969454, 2130969550, 2130969757,
    };

    public static final int[] attrIds92 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969500, 2130969602,
    };

    public static final int[] attrIds93 = {
            2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404,
    };

    public static final int[] attrIds94 = {
            2130968633, 2130969010, 2130969436, 2130969438, 2130969481, 2130969777,
    };

    public static final int[] attrIds95 = {
            2130969457, 2130969460,
    };

    public static final int[] attrIds96 = {
            2130968636, 2130968966, 2130969238, 2130969405, 2130969437, 2130969555,
    };

    public static final int[] attrIds97 = {
            2130968987, 2130969239,
    };

    public static final int[] attrIds98 = {
            2130969651, 2130969652, 2130969653,
    };

    public static final int[] attrIds99 = {
            16843093, 16843097, 16843173, 2130969329, 2130969536,
    };

    public static final int[] attrIds100 = {
            2130968612, 2130968660, 2130969031, 2130969197, 2130969198, 2130969203, 2130969204, 2130969208,
            2130969209, 2130969210, 2130969222, 2130969223, 2130969224, 2130969225, 2130969233, 2130969391,
    };

    public static final int[] attrIds101 = {
            2130969151, 2130969206, 2130969393, 2130969465, 2130969470, 2130969472, 2130969536, 2130969544,
    };

    public static final int[] attrIds102 = {
            16842931, 16842964, 16842973, 16843039, 2130968698, 2130969002, 2130969003, 2130969021,
            2130969031, 2130969151, 2130969198, 2130969200, 2130969202, 2130969203, 2130969204, 2130969205,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969221, 2130969223, 2130969225, 2130969226, 2130969391, 2130969536, 2130969544, 2130969603,
            2130969604, 2130969605, 2130969606, 2130969758,
    };

    public static final int[] attrIds103 = {
            2130968835, 2130969650,
    };

    public static final int[] attrIds104 = {
            2130969007, 2130969008, 2130969009, 2130969306, 2130969380, 2130969388, 2130969442, 2130969450,
            2130969461, 2130969759, 2130969760, 2130969761,
    };

    public static final int[] attrIds105 = {
            16843126, 16843465, 2130969462,
    };

    public static final int[] attrIds106 = {
            2130969588,
    };

    public static final int[] attrIds107 = {
            16842972, 16843551, 2130969277, 2130969437, 2130969792,
    };

    /**
     * Its only id, 2130969361, is at index 1 of attrIds34.
     */
    public static final int[] attrIds108 = {
            2130969361,
    };

    public static final int[] attrIds109 = {
            2130969396, 2130969788,
    };

    public static final int[] attrIds110 = {
            2130969464, 2130969471,
    };

    public static final int[] attrIds111 = {
            16842948, 16842987, 16842993, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
            2130969240, 2130969518, 2130969573, 2130969579,
    };

    public static final int[] attrIds112 = {
            2130969192,
    };

    public static final int[] attrIds113 = {
            2130968690,
    };

    public static final int[] attrIds114 = {
            16842804, 16843087, 16843088, 2130968660, 2130968988, 2130968990, 2130969031, 2130969143,
            2130969159, 2130969446, 2130969600, 2130969601, 2130969733,
    };

    public static final int[] attrIds115 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968631, 2130968632,
            2130968643, 2130968650, 2130968660, 2130968840, 2130968921, 2130968989, 2130969148, 2130969151,
            2130969159, 2130969179, 2130969237, 2130969504, 2130969505, 2130969527, 2130969528, 2130969529,
            2130969607, 2130969616, 2130969786, 2130969793,
    };

    public static final int[] attrIds116 = {
            2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955, 2130968956,
            2130968957, 2130968958,
    };

    public static final int[] attrIds117 = {
            2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130969536,
            2130969544, 2130969600, 2130969601,
    };

    public static final int[] attrIds118 = {
            16843039, 16843040, 16843840, 2130968660, 2130968685, 2130968947, 2130969536, 2130969544,
    };

    public static final int[] attrIds119 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969149, 2130969150, 2130969231, 2130969232,
            2130969397, 2130969707, 2130969708, 2130969709, 2130969714, 2130969715, 2130969716, 2130969720,
            2130969721, 2130969722, 2130969723, 2130969724, 2130969728, 2130969729, 2130969730, 2130969763,
            2130969764, 2130969765, 2130969770, 2130969771, 2130969772,
    };

    public static final int[] attrIds120 = {
            2130969570, 2130969571, 2130969572,
    };

    public static final int[] attrIds121 = {
            16843039, 2130968610, 2130968634, 2130968657, 2130968660, 2130968661, 2130969031, 2130969381,
            2130969536, 2130969544,
    };

    public static final int[] attrIds122 = {
            16842930, 16843126, 16843131, 16843362, 2130969495,
    };

    /**
     * Its second id, 2130968927, is the first id of attrIds139, so the same attribute is at index
     * 1 here and at index 0 there.
     */
    public static final int[] attrIds123 = {
            16842960, 2130968927,
    };

    /**
     * Identical in contents to attrIds08, yet a separate array object. Writes into either one
     * leave the other unchanged.
     */
    public static final int[] attrIds124 = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };

    public static final int[] attrIds125 = {
            16843161,
    };

    public static final int[] attrIds126 = {
            2130968991,
    };

    public static final int[] attrIds127 = {
            16843044, 16843045, 16843074, 2130969556, 2130969577, 2130969617, 2130969618, 2130969620,
            2130969717, 2130969718, 2130969719, 2130969762, 2130969774, 2130969775,
    };

    /**
     * A single id, 2130969787, which also closes attrIds80 and attrIds83.
     */
    public static final int[] attrIds128 = {
            2130969787,
    };

    public static final int[] attrIds129 = {
            16842754, 16842994, 16843087,
    };

    /**
     * Holds 27 ids that run upward but skip 2130969643 and 2130969646. A slot therefore cannot be
     * computed as an id minus the first id: 2130969644 is at index 22, not 23, and the last id,
     * 2130969649, is at 26.
     */
    public static final int[] attrIds130 = {
            2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628,
            2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636,
            2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969644, 2130969645,
            2130969647, 2130969648, 2130969649,
    };

    /**
     * Holds 16 ids. Its last four, 2130969131, 2130969140, 2130969654 and 2130969703, are also in
     * attrIds18, where they occupy positions 16, 17, 20 and 21 rather than 12 to 15.
     */
    public static final int[] attrIds131 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969131, 2130969140, 2130969654, 2130969703,
    };

    public static final int[] attrIds132 = {
            2130969698,
    };

    public static final int[] attrIds133 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968703, 2130968704,
            2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712,
            2130968713, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968967,
            2130968968, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043,
            2130969044, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969056,
            2130969057, 2130969060, 2130969153, 2130969154, 2130969155, 2130969156, 2130969162, 2130969163,
            2130969164, 2130969165, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969489,
            2130969490, 2130969491, 2130969497, 2130969498, 2130969499, 2130969536, 2130969544, 2130969581,
            2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969613, 2130969614,
            2130969615,
    };

    public static final int[] attrIds134 = {
            16842804, 2130969045, 2130969046,
    };

    public static final int[] attrIds135 = {
            16842927, 16843072, 2130968721, 2130968848, 2130968849, 2130968930, 2130968931, 2130968932,
            2130968933, 2130968934, 2130968935, 2130969325, 2130969327, 2130969382, 2130969391, 2130969444,
            2130969445, 2130969495, 2130969608, 2130969610, 2130969611, 2130969734, 2130969738, 2130969739,
            2130969740, 2130969741, 2130969742, 2130969743, 2130969745, 2130969746,
    };

    public static final int[] attrIds136 = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660, 2130969553,
    };

    /**
     * Its 11 ids are exactly those of attrIds62 from index 1 to index 11, so a position here
     * equals the position in attrIds62 minus one.
     */
    public static final int[] attrIds137 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840,
    };

    public static final int[] attrIds138 = {
            16842960, 2130968649, 2130968924, 2130968925, 2130969026, 2130969239, 2130969434, 2130969481,
            2130969580, 2130969776, 2130969778,
    };

    public static final int[] attrIds139 = {
            2130968927, 2130969513, 2130969514, 2130969515, 2130969516,
    };

    public static final int[] attrIds140 = {
            16842752, 16842970, 2130969466, 2130969469, 2130969705,
    };

    /**
     * Its three ids all appear in attrIds75: 16842964 at index 0 there, and 2130968660 and
     * 2130968661 at indices 6 and 7.
     */
    public static final int[] attrIds141 = {
            16842964, 2130968660, 2130968661,
    };

    /**
     * Its single id, 16842948, is at index 0 of attrIds39, attrIds40, attrIds42, attrIds67 and
     * attrIds111, but at index 1 of attrIds68.
     */
    public static final int[] attrIds142 = {
            16842948,
    };

    /**
     * Holds three ids, positions 0 to 2. Its first id, 16842960, appears at index 0 of attrIds09,
     * attrIds123 and attrIds138, at index 1 of attrIds56 and attrIds90, and at index 2 of
     * attrIds91.
     */
    public static final int[] attrIds143 = {
            16842960, 16842994, 16842995,
    };

}
