/*
 * Holds styleable attribute-id arrays as public static final int[] fields. After many arrays come
 * int constants that give one attribute's position inside the array just above them. A position
 * constant only has meaning paired with its own array: the id 2130969211 sits at ActionBar[12],
 * Styleable11[3] and Styleable121[6], so Styleable11_attr3 and Styleable121_attr6 reach the same
 * id through different arrays and different numbers. The class is abstract and declares no
 * instance members, so every member is read statically. Reordering, inserting into or removing
 * from an array shifts the meaning of every position constant declared after it.
 */
package app.resources;

/**
 * Styleable attribute arrays of resource ids. The index constants declared after an
 * array are the positions of single attributes within that array.
 */
public abstract class ResourceIds {
    /**
     * 29 ids in ascending order, with no position constants declared for it in this class. Its run
     * 2130969102 to 2130969107 fills positions 3 to 8 here but positions 5 to 10 in Styleable135.
     * A position taken from one array therefore cannot be applied to another array even when the
     * ids match.
     */
    public static final int[] ActionBar = {2130968662, 2130968670, 2130968671, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
            2130969107, 2130969149, 2130969169, 2130969170, 2130969211, 2130969350, 2130969358, 2130969364,
            2130969365, 2130969369, 2130969388, 2130969411, 2130969575, 2130969731, 2130969788, 2130969800,
            2130969801, 2130969978, 2130969982, 2130970117, 2130970132};
    /**
     * A single entry taken from the platform's android.R.attr rather than written as a number.
     * Because android.R.attr fields are compile-time constants, the value is fixed when this class
     * is compiled. Index 0 is the only valid position.
     */
    public static final int[] ActionBarLayout = {android.R.attr.layout_gravity};
    /**
     * Also one platform attribute, so 0 is the only valid position, as in ActionBarLayout above.
     */
    public static final int[] ActionMenuItemView = {android.R.attr.minWidth};
    /**
     * A zero-length array, so no position in it is valid; Styleable14 further down is empty in the
     * same way. The two are separate array objects even though both are empty.
     */
    public static final int[] ActionMenuView = {};
    /**
     * Five of these six ids also appear in ActionBar, but at other positions: 2130969350 is
     * Styleable5[3] and ActionBar[13]. Only 2130969014 is not in ActionBar.
     */
    public static final int[] Styleable5 = {2130968662, 2130968670, 2130969014, 2130969350, 2130969982, 2130970132};
    /**
     * Two ids with no position constants; a caller needs 0 or 1 to read them.
     */
    public static final int[] ActivityChooserView = {2130969238, 2130969394};
    /**
     * Eight entries, ascending from 16842994 to 2130969923. Keeping that order keeps every
     * position stable.
     */
    public static final int[] Styleable7 = {16842994, 2130968757, 2130968760, 2130969563, 2130969564, 2130969727, 2130969915, 2130969923};
    /**
     * Holds the same six ids in the same order as Styleable124. The two are distinct array
     * objects, so writing an element of one leaves the other unchanged. Code holding one array
     * cannot substitute the other by identity comparison.
     */
    public static final int[] Styleable8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at position 1 here but at position 0 in Styleable10 and Styleable125, another
     * case where a shared id does not share a position.
     */
    public static final int[] Styleable9 = {16842960, 16843161};
    public static final int[] Styleable10 = {16843161, 16843849, 16843850, 16843851};
    /**
     * Nine entries. Styleable11_attr0 through Styleable11_attr8 below name every position once.
     * For example, Styleable11_attr3 = 3 selects 2130969211 and Styleable11_attr8 = 8 selects
     * 2130969966.
     */
    public static final int[] Styleable11 = {16842964, 16843919, 16844096, 2130969211, 2130969239, 2130969550, 2130969551, 2130969552,
            2130969966};
    /**
     * Each position constant is static final with a constant initializer, so javac copies its
     * value into every class that reads it. If one is renumbered, the classes that read it must be
     * recompiled or they keep the old number. The int[] fields are not constant expressions and
     * are read at run time instead.
     */
    public static final int Styleable11_attr0 = 0;
    public static final int Styleable11_attr1 = 1;
    public static final int Styleable11_attr2 = 2;
    public static final int Styleable11_attr3 = 3;
    public static final int Styleable11_attr4 = 4;
    public static final int Styleable11_attr5 = 5;
    public static final int Styleable11_attr6 = 6;
    public static final int Styleable11_attr7 = 7;
    public static final int Styleable11_attr8 = 8;
    /**
     * Four ids with no position constants in this class.
     */
    public static final int[] Styleable12 = {2130969957, 2130969958, 2130969962, 2130969963};
    /**
     * Three entries. Styleable13_attr0 to Styleable13_attr2 name every position, so attr2 = 2
     * selects the last id, 2130969545.
     */
    public static final int[] Styleable13 = {2130969543, 2130969544, 2130969545};
    public static final int Styleable13_attr0 = 0;
    public static final int Styleable13_attr1 = 1;
    public static final int Styleable13_attr2 = 2;
    /**
     * Zero-length array: like ActionMenuView, it has no valid position at all.
     */
    public static final int[] Styleable14 = {};
    /**
     * Four entries with a single id ahead of three larger ones. No position constants follow.
     */
    public static final int[] Styleable15 = {16843033, 2130969946, 2130970114, 2130970115};
    public static final int[] Styleable16 = {16843074, 2130970108, 2130970109, 2130970110};
    /**
     * Seven entries, none of them named by a constant here.
     */
    public static final int[] Styleable17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries. The last four, 2130969318, 2130969327, 2130970025 and 2130970080, are the same
     * four ids that close Styleable131, where they sit at positions 12 to 15 instead of 18 to 21.
     */
    public static final int[] Styleable18 = {16842804, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969196, 2130969197, 2130969198, 2130969199, 2130969215, 2130969280,
            2130969318, 2130969327, 2130969441, 2130969554, 2130970025, 2130970080};
    /**
     * 127 entries, and no position constants follow it. Reordering it changes no named index in
     * this class, but it does change which id any numeric position selects.
     */
    public static final int[] Styleable19 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968617, 2130968623, 2130968624, 2130968625, 2130968626, 2130968653,
            2130968730, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968762, 2130968763,
            2130968959, 2130968970, 2130969027, 2130969028, 2130969029, 2130969032, 2130969033, 2130969034,
            2130969035, 2130969060, 2130969062, 2130969084, 2130969117, 2130969166, 2130969167, 2130969168,
            2130969175, 2130969180, 2130969204, 2130969205, 2130969208, 2130969209, 2130969210, 2130969364,
            2130969382, 2130969559, 2130969560, 2130969561, 2130969562, 2130969565, 2130969566, 2130969567,
            2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969762, 2130969763,
            2130969764, 2130969787, 2130969789, 2130969809, 2130969812, 2130969813, 2130969814, 2130969857,
            2130969860, 2130969861, 2130969862, 2130969934, 2130969935, 2130969990, 2130970048, 2130970050,
            2130970051, 2130970052, 2130970054, 2130970055, 2130970056, 2130970057, 2130970068, 2130970069,
            2130970135, 2130970136, 2130970138, 2130970139, 2130970188, 2130970209, 2130970210, 2130970211,
            2130970212, 2130970213, 2130970214, 2130970215, 2130970216, 2130970217, 2130970218};
    /**
     * 27 entries, all named by the constants below. Styleable20_attr18 = 18 selects 2130969366 and
     * Styleable20_attr26 = 26 selects the final id, 2130970186.
     */
    public static final int[] Styleable20 = {2130968651, 2130968663, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968680,
            2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968689, 2130968690, 2130969366, 2130969367, 2130969440, 2130969656, 2130969661, 2130969737,
            2130969739, 2130970185, 2130970186};
    /**
     * Each constant here equals its own suffix and keeps step with the array. Appending an id
     * would need one new constant, while inserting one in the middle would need every later
     * constant renumbered to keep attrN pointing at the same id.
     */
    public static final int Styleable20_attr0 = 0;
    public static final int Styleable20_attr1 = 1;
    public static final int Styleable20_attr2 = 2;
    public static final int Styleable20_attr3 = 3;
    public static final int Styleable20_attr4 = 4;
    public static final int Styleable20_attr5 = 5;
    public static final int Styleable20_attr6 = 6;
    public static final int Styleable20_attr7 = 7;
    public static final int Styleable20_attr8 = 8;
    public static final int Styleable20_attr9 = 9;
    public static final int Styleable20_attr10 = 10;
    public static final int Styleable20_attr11 = 11;
    public static final int Styleable20_attr12 = 12;
    public static final int Styleable20_attr13 = 13;
    public static final int Styleable20_attr14 = 14;
    public static final int Styleable20_attr15 = 15;
    public static final int Styleable20_attr16 = 16;
    public static final int Styleable20_attr17 = 17;
    public static final int Styleable20_attr18 = 18;
    public static final int Styleable20_attr19 = 19;
    public static final int Styleable20_attr20 = 20;
    public static final int Styleable20_attr21 = 21;
    public static final int Styleable20_attr22 = 22;
    public static final int Styleable20_attr23 = 23;
    public static final int Styleable20_attr24 = 24;
    public static final int Styleable20_attr25 = 25;
    public static final int Styleable20_attr26 = 26;
    /**
     * Nine entries. The constants below run from Styleable21_attr1 to Styleable21_attr8, so
     * position 0, holding 16843065, has no name in this class. Styleable21_attr1 = 1 selects
     * 2130969355.
     */
    public static final int[] Styleable21 = {16843065, 2130969355, 2130969389, 2130969671, 2130969905, 2130969907, 2130970148, 2130970151,
            2130970156};
    /**
     * The first named position is 1, not 0.
     */
    public static final int Styleable21_attr1 = 1;
    public static final int Styleable21_attr2 = 2;
    public static final int Styleable21_attr3 = 3;
    public static final int Styleable21_attr4 = 4;
    public static final int Styleable21_attr5 = 5;
    public static final int Styleable21_attr6 = 6;
    public static final int Styleable21_attr7 = 7;
    public static final int Styleable21_attr8 = 8;
    /**
     * 17 entries with no constants. Its ids 2130969753, 2130969755 and 2130969756 sit at positions
     * 13 to 15 here, 17 to 19 in Styleable24 and 3 to 5 in Styleable61.
     */
    public static final int[] Styleable22 = {2130968622, 2130968672, 2130969211, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969359, 2130969666, 2130969730, 2130969753, 2130969755, 2130969756,
            2130969824};
    /**
     * Five entries, none named in this class.
     */
    public static final int[] Styleable23 = {16843072, 2130969092, 2130969405, 2130969872, 2130969880};
    /**
     * 24 entries. Constants below name positions 0 to 21 and 23. Position 22 holds 2130969880 and
     * has no name here, while Styleable24_attr21 = 21 selects 2130969872 and Styleable24_attr23 =
     * 23 selects the final id, 2130969904.
     */
    public static final int[] Styleable24 = {16843039, 16843040, 16843840, 2130968672, 2130968716, 2130968717, 2130968718, 2130968719,
            2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130969341, 2130969603, 2130969604,
            2130969605, 2130969753, 2130969755, 2130969756, 2130969760, 2130969872, 2130969880, 2130969904};
    public static final int Styleable24_attr0 = 0;
    public static final int Styleable24_attr1 = 1;
    public static final int Styleable24_attr2 = 2;
    public static final int Styleable24_attr3 = 3;
    public static final int Styleable24_attr4 = 4;
    public static final int Styleable24_attr5 = 5;
    public static final int Styleable24_attr6 = 6;
    public static final int Styleable24_attr7 = 7;
    public static final int Styleable24_attr8 = 8;
    public static final int Styleable24_attr9 = 9;
    public static final int Styleable24_attr10 = 10;
    public static final int Styleable24_attr11 = 11;
    public static final int Styleable24_attr12 = 12;
    public static final int Styleable24_attr13 = 13;
    public static final int Styleable24_attr14 = 14;
    public static final int Styleable24_attr15 = 15;
    public static final int Styleable24_attr16 = 16;
    public static final int Styleable24_attr17 = 17;
    public static final int Styleable24_attr18 = 18;
    public static final int Styleable24_attr19 = 19;
    public static final int Styleable24_attr20 = 20;
    public static final int Styleable24_attr21 = 21;
    /**
     * Jumps from 21 to 23, matching the last element, 2130969904, at position 23 of the 24-entry
     * array.
     */
    public static final int Styleable24_attr23 = 23;
    /**
     * One entry, so 0 is its only valid position.
     */
    public static final int[] Styleable25 = {2130968630};
    /**
     * Two ids with no position constants.
     */
    public static final int[] Styleable26 = {2130969807, 2130969903};
    /**
     * 13 entries, of which only position 3 is named. Styleable27_attr3 = 3 selects 2130968774,
     * after 16843071, 16843072 and 2130968773. Five of its ids between 2130969108 and 2130969114
     * also appear in Styleable117, which holds that whole run.
     */
    public static final int[] Styleable27 = {16843071, 16843072, 2130968773, 2130968774, 2130968775, 2130968777, 2130968778, 2130968779,
            2130969108, 2130969109, 2130969111, 2130969112, 2130969114};
    public static final int Styleable27_attr3 = 3;
    /**
     * Eleven entries running 2130968781 to 2130968791 in order. Only position 0 is named below.
     */
    public static final int[] Styleable28 = {2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788,
            2130968789, 2130968790, 2130968791};
    /**
     * Styleable28_attr0 = 0 selects 2130968781, the first and smallest id of Styleable28.
     */
    public static final int Styleable28_attr0 = 0;
    /**
     * Four entries, none named here.
     */
    public static final int[] Styleable29 = {16843016, 2130968956, 2130968957, 2130968958};
    /**
     * 42 entries, with constants for positions 0, 1, 3 to 37 and 39 to 41. Styleable30_attr37 = 37
     * selects 2130969872, position 38 holds the unnamed 2130969880, Styleable30_attr39 selects
     * 2130969912 and Styleable30_attr41 selects the last id, 2130970085.
     */
    public static final int[] Styleable30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968962, 2130968963,
            2130968967, 2130968968, 2130968971, 2130968972, 2130968973, 2130968975, 2130968976, 2130968977,
            2130968978, 2130968979, 2130968980, 2130968981, 2130968986, 2130968987, 2130968988, 2130968990,
            2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969227,
            2130969356, 2130969370, 2130969374, 2130969828, 2130969872, 2130969880, 2130969912, 2130970070,
            2130970085};
    public static final int Styleable30_attr0 = 0;
    public static final int Styleable30_attr1 = 1;
    /**
     * The named positions skip from 1 to 3; position 2 holds 16842904.
     */
    public static final int Styleable30_attr3 = 3;
    public static final int Styleable30_attr4 = 4;
    public static final int Styleable30_attr5 = 5;
    public static final int Styleable30_attr6 = 6;
    public static final int Styleable30_attr7 = 7;
    public static final int Styleable30_attr8 = 8;
    public static final int Styleable30_attr9 = 9;
    public static final int Styleable30_attr10 = 10;
    public static final int Styleable30_attr11 = 11;
    public static final int Styleable30_attr12 = 12;
    public static final int Styleable30_attr13 = 13;
    public static final int Styleable30_attr14 = 14;
    public static final int Styleable30_attr15 = 15;
    public static final int Styleable30_attr16 = 16;
    public static final int Styleable30_attr17 = 17;
    public static final int Styleable30_attr18 = 18;
    public static final int Styleable30_attr19 = 19;
    public static final int Styleable30_attr20 = 20;
    public static final int Styleable30_attr21 = 21;
    public static final int Styleable30_attr22 = 22;
    public static final int Styleable30_attr23 = 23;
    public static final int Styleable30_attr24 = 24;
    public static final int Styleable30_attr25 = 25;
    public static final int Styleable30_attr26 = 26;
    public static final int Styleable30_attr27 = 27;
    public static final int Styleable30_attr28 = 28;
    public static final int Styleable30_attr29 = 29;
    public static final int Styleable30_attr30 = 30;
    public static final int Styleable30_attr31 = 31;
    public static final int Styleable30_attr32 = 32;
    public static final int Styleable30_attr33 = 33;
    public static final int Styleable30_attr34 = 34;
    public static final int Styleable30_attr35 = 35;
    public static final int Styleable30_attr36 = 36;
    public static final int Styleable30_attr37 = 37;
    /**
     * The named positions resume at 39 after 37. Styleable30[39] is 2130969912.
     */
    public static final int Styleable30_attr39 = 39;
    public static final int Styleable30_attr40 = 40;
    public static final int Styleable30_attr41 = 41;
    /**
     * Seven entries. Its ids 2130969867 and 2130969925 are at positions 4 and 6 here but at
     * positions 2 and 3 in Styleable76, where both are named.
     */
    public static final int[] Styleable31 = {2130968961, 2130968982, 2130968983, 2130968984, 2130969867, 2130969924, 2130969925};
    /**
     * Three ids with no position constants.
     */
    public static final int[] Styleable32 = {2130969390, 2130969392, 2130969393};
    /**
     * Two entries; Styleable33_attr0 and Styleable33_attr1 below name both.
     */
    public static final int[] Styleable33 = {2130969003, 2130969006};
    public static final int Styleable33_attr0 = 0;
    public static final int Styleable33_attr1 = 1;
    /**
     * Three entries, all named below. Its middle id 2130969634 is also the only element of
     * Styleable108, so Styleable34_attr1 = 1 and Styleable108_attr0 = 0 reach the same id through
     * different arrays.
     */
    public static final int[] Styleable34 = {2130969004, 2130969634, 2130969870};
    public static final int Styleable34_attr0 = 0;
    public static final int Styleable34_attr1 = 1;
    public static final int Styleable34_attr2 = 2;
    /**
     * 24 entries, all named by Styleable35_attr0 to Styleable35_attr23. For example,
     * Styleable35_attr12 = 12 selects 2130969256 and Styleable35_attr23 selects the last id,
     * 2130970134.
     */
    public static final int[] Styleable35 = {2130969018, 2130969019, 2130969020, 2130969115, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969245, 2130969246, 2130969247, 2130969248, 2130969256, 2130969335, 2130969660, 2130969851,
            2130969853, 2130969967, 2130970117, 2130970119, 2130970120, 2130970128, 2130970131, 2130970134};
    public static final int Styleable35_attr0 = 0;
    public static final int Styleable35_attr1 = 1;
    public static final int Styleable35_attr2 = 2;
    public static final int Styleable35_attr3 = 3;
    public static final int Styleable35_attr4 = 4;
    public static final int Styleable35_attr5 = 5;
    public static final int Styleable35_attr6 = 6;
    public static final int Styleable35_attr7 = 7;
    public static final int Styleable35_attr8 = 8;
    public static final int Styleable35_attr9 = 9;
    public static final int Styleable35_attr10 = 10;
    public static final int Styleable35_attr11 = 11;
    public static final int Styleable35_attr12 = 12;
    public static final int Styleable35_attr13 = 13;
    public static final int Styleable35_attr14 = 14;
    public static final int Styleable35_attr15 = 15;
    public static final int Styleable35_attr16 = 16;
    public static final int Styleable35_attr17 = 17;
    public static final int Styleable35_attr18 = 18;
    public static final int Styleable35_attr19 = 19;
    public static final int Styleable35_attr20 = 20;
    public static final int Styleable35_attr21 = 21;
    public static final int Styleable35_attr22 = 22;
    public static final int Styleable35_attr23 = 23;
    /**
     * Two entries, both named by the constants that follow.
     */
    public static final int[] Styleable36 = {2130969457, 2130969458};
    public static final int Styleable36_attr0 = 0;
    public static final int Styleable36_attr1 = 1;
    /**
     * Five entries with no position constants.
     */
    public static final int[] Styleable37 = {16843173, 16843551, 16844359, 2130968631, 2130969435};
    /**
     * Four entries; 16843015 opens this array and also opens Styleable80.
     */
    public static final int[] Styleable38 = {16843015, 2130968754, 2130968764, 2130968765};
    /**
     * A long array with no position constants. Its run from 2130969462 through the 2130969520 area
     * is largely shared with Styleable40, Styleable42 and Styleable67, but at different offsets,
     * so positions cannot be carried between them.
     */
    public static final int[] Styleable39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968639,
            2130968710, 2130968711, 2130968712, 2130968955, 2130969097, 2130969098, 2130969190, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969312, 2130969313, 2130969314, 2130969315,
            2130969316, 2130969344, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467,
            2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475,
            2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483,
            2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491,
            2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499,
            2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507,
            2130969509, 2130969510, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519,
            2130969520, 2130969525, 2130969549, 2130969721, 2130969722, 2130969770, 2130969777, 2130969785,
            2130969802, 2130969803, 2130969804, 2130970159, 2130970161, 2130970163, 2130970193};
    /**
     * A long array with no position constants. It contains ids such as 16842965 to 16842969 near
     * its start that Styleable39 lacks, so the shared run from 2130969462 starts at a later
     * position here.
     */
    public static final int[] Styleable40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968710, 2130968711, 2130968712,
            2130968955, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969094, 2130969097,
            2130969098, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969312, 2130969313,
            2130969314, 2130969315, 2130969316, 2130969344, 2130969448, 2130969462, 2130969463, 2130969464,
            2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472,
            2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480,
            2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488,
            2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496,
            2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504,
            2130969505, 2130969506, 2130969507, 2130969509, 2130969510, 2130969514, 2130969515, 2130969516,
            2130969517, 2130969518, 2130969519, 2130969520, 2130969525, 2130969538, 2130969549};
    /**
     * Two ids, none named.
     */
    public static final int[] Styleable41 = {2130969100, 2130969784};
    /**
     * Close to Styleable39 but with extra ids, such as 16843189 and 16843190. Every shared id
     * after that point therefore sits at a higher position than in Styleable39.
     */
    public static final int[] Styleable42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968636, 2130968639, 2130968710, 2130968711, 2130968712, 2130968955, 2130969093, 2130969097,
            2130969098, 2130969165, 2130969190, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
            2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969344, 2130969462, 2130969463,
            2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471,
            2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479,
            2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488,
            2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496,
            2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969504, 2130969505,
            2130969506, 2130969507, 2130969509, 2130969510, 2130969514, 2130969515, 2130969516, 2130969517,
            2130969518, 2130969519, 2130969520, 2130969525, 2130969549, 2130969721, 2130969722, 2130969770,
            2130969777, 2130969785, 2130969804, 2130970161, 2130970163};
    /**
     * Two-entry array with no position constants.
     */
    public static final int[] Styleable43 = {2130969434, 2130969965};
    public static final int[] Styleable44 = {16842931, 2130969453, 2130969454, 2130969456, 2130969508, 2130969523, 2130969524};
    /**
     * Eleven entries with no constants; most fall between 2130969143 and 2130969152.
     */
    public static final int[] Styleable45 = {2130968650, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969150,
            2130969151, 2130969152, 2130969669};
    public static final int[] Styleable46 = {2130968646, 2130968647, 2130968709, 2130969026, 2130969195, 2130969339, 2130969933, 2130970092};
    /**
     * A single id, 2130969211, the id that appears at different positions in many other arrays
     * here.
     */
    public static final int[] Styleable47 = {2130969211};
    public static final int[] Styleable48 = {2130969017, 2130969211, 2130969249, 2130969250, 2130969356, 2130969912, 2130969916};
    /**
     * Two entries, both named. Styleable49[0] and Styleable51[0] are both 2130968714, so
     * Styleable49_attr0 and Styleable51_attr0 both equal 0 and select the same id, each through
     * its own array.
     */
    public static final int[] Styleable49 = {2130968714, 2130968715};
    public static final int Styleable49_attr0 = 0;
    public static final int Styleable49_attr1 = 1;
    /**
     * 17 entries with no constants. 2130969211 is at position 4 here.
     */
    public static final int[] Styleable50 = {16842766, 2130968672, 2130968673, 2130968729, 2130969211, 2130969227, 2130969264, 2130969265,
            2130969356, 2130969368, 2130969658, 2130969795, 2130969828, 2130969872, 2130969880, 2130969912,
            2130970179};
    /**
     * A single entry, equal to Styleable49[0].
     */
    public static final int[] Styleable51 = {2130968714};
    public static final int Styleable51_attr0 = 0;
    /**
     * Seven entries, none named in this class.
     */
    public static final int[] Styleable52 = {16842927, 16842948, 2130969157, 2130969422, 2130969449, 2130969556, 2130970208};
    public static final int[] Styleable53 = {2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325};
    /**
     * Ten entries with five small ids ahead of five larger ones. No position constants follow.
     */
    public static final int[] Styleable54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969317, 2130969326, 2130969327, 2130969328,
            2130970168};
    /**
     * Three entries, all named by the constants below; Styleable55_attr2 = 2 selects 2130969337.
     */
    public static final int[] Styleable55 = {16843017, 16843264, 2130969337};
    public static final int Styleable55_attr0 = 0;
    public static final int Styleable55_attr1 = 1;
    public static final int Styleable55_attr2 = 2;
    /**
     * Three entries. Styleable57 is this array without its middle id 16842960, so 16842961 is at
     * position 2 here and position 1 there.
     */
    public static final int[] Styleable56 = {16842755, 16842960, 16842961};
    public static final int[] Styleable57 = {16842755, 16842961};
    /**
     * Twelve entries, none named here.
     */
    public static final int[] Styleable58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] Styleable59 = {16843173, 16844052};
    /**
     * 14 entries with no position constants.
     */
    public static final int[] Styleable60 = {2130968633, 2130968726, 2130968748, 2130969116, 2130969137, 2130969383, 2130969384, 2130969385,
            2130969386, 2130969750, 2130969830, 2130969836, 2130969848, 2130970201};
    /**
     * Eight entries; its first three, 2130969603 to 2130969605, also sit at positions 13 to 16 of
     * Styleable24.
     */
    public static final int[] Styleable61 = {2130969603, 2130969604, 2130969605, 2130969753, 2130969755, 2130969756, 2130969758, 2130969760};
    /**
     * 19 entries with no position constants.
     */
    public static final int[] Styleable62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969142, 2130969338, 2130969721, 2130969723, 2130970159, 2130970161,
            2130970163};
    /**
     * 21 entries, as in Styleable65. The two share their first 16 ids, but position 16 holds
     * 2130970203 here and 2130970202 there, and the final id is 2130970207 here against 2130970206
     * there.
     */
    public static final int[] Styleable63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969142, 2130969338, 2130969721, 2130969723, 2130970161, 2130970163, 2130970203,
            2130970204, 2130970205, 2130970206, 2130970207};
    /**
     * Twelve entries, none named.
     */
    public static final int[] Styleable64 = {2130969142, 2130969190, 2130969338, 2130969432, 2130969723, 2130969770, 2130969772, 2130969773,
            2130969774, 2130969775, 2130969926, 2130970161};
    /**
     * 21 entries ending 2130970202 to 2130970206. Compare with Styleable63 before relying on any
     * position past 15.
     */
    public static final int[] Styleable65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130969142, 2130969338, 2130969721, 2130969723, 2130970161, 2130970163, 2130970202,
            2130970203, 2130970204, 2130970205, 2130970206};
    /**
     * 13 entries with no position constants.
     */
    public static final int[] Styleable66 = {2130969338, 2130969723, 2130969724, 2130969725, 2130969740, 2130969742, 2130969743, 2130970165,
            2130970166, 2130970167, 2130970190, 2130970191, 2130970192};
    /**
     * A long array with no constants. It shares the 2130969462 run with Styleable39, Styleable40
     * and Styleable42 but has fewer leading ids, so that run starts earlier here.
     */
    public static final int[] Styleable67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968710, 2130968711, 2130968712, 2130968955, 2130969097, 2130969098, 2130969344, 2130969462,
            2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470,
            2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478,
            2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486,
            2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494,
            2130969495, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503,
            2130969504, 2130969505, 2130969506, 2130969507, 2130969509, 2130969510, 2130969514, 2130969515,
            2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969525, 2130969549, 2130969657,
            2130969663, 2130969670, 2130969674};
    /**
     * Nine entries, none named in this class.
     */
    public static final int[] Styleable68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969170, 2130969178, 2130969664, 2130969911};
    public static final int[] Styleable69 = {16842931, 16842996, 16842997, 16843137};
    /**
     * Two entries, both named by the constants below.
     */
    public static final int[] Styleable70 = {2130969387, 2130969391};
    public static final int Styleable70_attr0 = 0;
    public static final int Styleable70_attr1 = 1;
    /**
     * Two ids with no position constants.
     */
    public static final int[] Styleable71 = {16843436, 16843437};
    public static final int[] Styleable72 = {2130968665, 2130968666, 2130968667, 2130968668, 2130968672};
    public static final int[] Styleable73 = {2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611};
    /**
     * Seven entries, all named by Styleable74_attr0 to Styleable74_attr6. Styleable74_attr2 = 2
     * selects 2130969203.
     */
    public static final int[] Styleable74 = {16843296, 16843916, 2130969203, 2130969919, 2130969920, 2130969921, 2130969922};
    public static final int Styleable74_attr0 = 0;
    public static final int Styleable74_attr1 = 1;
    public static final int Styleable74_attr2 = 2;
    public static final int Styleable74_attr3 = 3;
    public static final int Styleable74_attr4 = 4;
    public static final int Styleable74_attr5 = 5;
    public static final int Styleable74_attr6 = 6;
    /**
     * 22 entries. Constants name positions 0 to 16 and 19 to 21. Positions 17 and 18 hold
     * 2130969872 and 2130969880. Styleable75_attr9 = 9 selects 2130969211.
     */
    public static final int[] Styleable75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968672, 2130968673, 2130969125,
            2130969211, 2130969369, 2130969371, 2130969372, 2130969373, 2130969375, 2130969376, 2130969828,
            2130969872, 2130969880, 2130969968, 2130969969, 2130970133};
    public static final int Styleable75_attr0 = 0;
    public static final int Styleable75_attr1 = 1;
    public static final int Styleable75_attr2 = 2;
    public static final int Styleable75_attr3 = 3;
    public static final int Styleable75_attr4 = 4;
    public static final int Styleable75_attr5 = 5;
    public static final int Styleable75_attr6 = 6;
    public static final int Styleable75_attr7 = 7;
    public static final int Styleable75_attr8 = 8;
    public static final int Styleable75_attr9 = 9;
    public static final int Styleable75_attr10 = 10;
    public static final int Styleable75_attr11 = 11;
    public static final int Styleable75_attr12 = 12;
    public static final int Styleable75_attr13 = 13;
    public static final int Styleable75_attr14 = 14;
    public static final int Styleable75_attr15 = 15;
    public static final int Styleable75_attr16 = 16;
    /**
     * Named positions resume at 19: Styleable75_attr19 selects 2130969968 and Styleable75_attr21
     * selects the last id, 2130970133.
     */
    public static final int Styleable75_attr19 = 19;
    public static final int Styleable75_attr20 = 20;
    public static final int Styleable75_attr21 = 21;
    /**
     * Four entries, all named below. Styleable76_attr2 and Styleable76_attr3 select 2130969867 and
     * 2130969925, the same ids found at positions 4 and 6 of Styleable31.
     */
    public static final int[] Styleable76 = {16842766, 2130968960, 2130969867, 2130969925};
    public static final int Styleable76_attr0 = 0;
    public static final int Styleable76_attr1 = 1;
    public static final int Styleable76_attr2 = 2;
    public static final int Styleable76_attr3 = 3;
    /**
     * Eleven entries. Constants below name positions 1 to 5 and 7 to 10, so 16843277 at 0 and
     * 2130969736 at 6 have no names. Styleable77_attr7 = 7 selects 2130969811.
     */
    public static final int[] Styleable77 = {16843277, 2130968672, 2130969153, 2130969154, 2130969155, 2130969156, 2130969736, 2130969811,
            2130970219, 2130970220, 2130970221};
    public static final int Styleable77_attr1 = 1;
    public static final int Styleable77_attr2 = 2;
    public static final int Styleable77_attr3 = 3;
    public static final int Styleable77_attr4 = 4;
    public static final int Styleable77_attr5 = 5;
    /**
     * Resumes after 5; Styleable77[6] is 2130969736.
     */
    public static final int Styleable77_attr7 = 7;
    public static final int Styleable77_attr8 = 8;
    public static final int Styleable77_attr9 = 9;
    public static final int Styleable77_attr10 = 10;
    /**
     * Ten entries, all named. Its first four ids, 16843191 to 16843194, are also positions 1 to 4
     * of Styleable75, so Styleable78_attr0 and Styleable75_attr1 select the same id.
     */
    public static final int[] Styleable78 = {16843191, 16843192, 16843193, 16843194, 2130969403, 2130969415, 2130969416, 2130969423,
            2130969424, 2130969429};
    public static final int Styleable78_attr0 = 0;
    public static final int Styleable78_attr1 = 1;
    public static final int Styleable78_attr2 = 2;
    public static final int Styleable78_attr3 = 3;
    public static final int Styleable78_attr4 = 4;
    public static final int Styleable78_attr5 = 5;
    public static final int Styleable78_attr6 = 6;
    public static final int Styleable78_attr7 = 7;
    public static final int Styleable78_attr8 = 8;
    public static final int Styleable78_attr9 = 9;
    /**
     * 13 entries. Named positions are 0 to 7, 11 and 12. Positions 8, 9 and 10 hold 2130969872,
     * 2130969880 and 2130969959, while Styleable79_attr11 selects 2130969968 and
     * Styleable79_attr12 selects 2130969969.
     */
    public static final int[] Styleable79 = {16843237, 2130968776, 2130968962, 2130968964, 2130968965, 2130968966, 2130968967, 2130969828,
            2130969872, 2130969880, 2130969959, 2130969968, 2130969969};
    public static final int Styleable79_attr0 = 0;
    public static final int Styleable79_attr1 = 1;
    public static final int Styleable79_attr2 = 2;
    public static final int Styleable79_attr3 = 3;
    public static final int Styleable79_attr4 = 4;
    public static final int Styleable79_attr5 = 5;
    public static final int Styleable79_attr6 = 6;
    public static final int Styleable79_attr7 = 7;
    /**
     * Jumps from 7 to 11 to match the next named position in Styleable79.
     */
    public static final int Styleable79_attr11 = 11;
    public static final int Styleable79_attr12 = 12;
    /**
     * Eleven entries, named at every position except 5, which holds 2130968764. Styleable80_attr10
     * = 10 selects the last id, 2130970182.
     */
    public static final int[] Styleable80 = {16843015, 2130968754, 2130968756, 2130968758, 2130968759, 2130968764, 2130968792, 2130968969,
            2130969228, 2130969235, 2130970182};
    public static final int Styleable80_attr0 = 0;
    public static final int Styleable80_attr1 = 1;
    public static final int Styleable80_attr2 = 2;
    public static final int Styleable80_attr3 = 3;
    public static final int Styleable80_attr4 = 4;
    /**
     * Follows Styleable80_attr4; Styleable80[5] is 2130968764, an id also named as
     * Styleable83_attr0.
     */
    public static final int Styleable80_attr6 = 6;
    public static final int Styleable80_attr7 = 7;
    public static final int Styleable80_attr8 = 8;
    public static final int Styleable80_attr9 = 9;
    public static final int Styleable80_attr10 = 10;
    /**
     * Two ids with no constants.
     */
    public static final int[] Styleable81 = {2130969960, 2130969961};
    public static final int[] Styleable82 = {2130969171, 2130969176, 2130969177, 2130969179, 2130969442};
    /**
     * Two entries, both named. Each id also appears in Styleable80, at positions 5 and 10.
     */
    public static final int[] Styleable83 = {2130968764, 2130970182};
    public static final int Styleable83_attr0 = 0;
    public static final int Styleable83_attr1 = 1;
    /**
     * Two entries, both named. This same adjacent pair recurs at positions 21–22 of Styleable24,
     * 37–38 of Styleable30, 17–18 of Styleable75, 8–9 of Styleable79, 29–30 of Styleable102, 7–8
     * of Styleable117, 6–7 of Styleable118 and 62–63 of Styleable133. Each occurrence has its own
     * position numbers.
     */
    public static final int[] Styleable84 = {2130969872, 2130969880};
    public static final int Styleable84_attr0 = 0;
    public static final int Styleable84_attr1 = 1;
    /**
     * Seven entries with no position constants.
     */
    public static final int[] Styleable85 = {2130970095, 2130970096, 2130970097, 2130970098, 2130970152, 2130970153, 2130970154};
    /**
     * Three entries, all named. Styleable87 differs only at position 0 (16843958 here, 16842804
     * there), so attr1 and attr2 of both arrays select the same ids.
     */
    public static final int[] Styleable86 = {16843958, 16844159, 2130969554};
    public static final int Styleable86_attr0 = 0;
    public static final int Styleable86_attr1 = 1;
    public static final int Styleable86_attr2 = 2;
    public static final int[] Styleable87 = {16842804, 16844159, 2130969554};
    public static final int Styleable87_attr0 = 0;
    public static final int Styleable87_attr1 = 1;
    public static final int Styleable87_attr2 = 2;
    /**
     * Three ids, none named.
     */
    public static final int[] Styleable88 = {2130968672, 2130969005, 2130969433};
    /**
     * Five entries, all named by Styleable89_attr0 to Styleable89_attr4; attr4 = 4 selects
     * 2130970118.
     */
    public static final int[] Styleable89 = {2130969576, 2130969578, 2130969730, 2130969979, 2130970118};
    public static final int Styleable89_attr0 = 0;
    public static final int Styleable89_attr1 = 1;
    public static final int Styleable89_attr2 = 2;
    public static final int Styleable89_attr3 = 3;
    public static final int Styleable89_attr4 = 4;
    public static final int[] Styleable90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries with no position constants.
     */
    public static final int[] Styleable91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968632, 2130969101,
            2130969375, 2130969376, 2130969738, 2130969906, 2130970141};
    /**
     * Nine entries, none named in this class.
     */
    public static final int[] Styleable92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969793, 2130969972};
    public static final int[] Styleable93 = {2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680};
    /**
     * Ten entries with no constants.
     */
    public static final int[] Styleable94 = {2130968636, 2130968639, 2130969190, 2130969720, 2130969722, 2130969770, 2130969802, 2130969803,
            2130969804, 2130970161};
    public static final int[] Styleable95 = {2130969741, 2130969744};
    public static final int[] Styleable96 = {2130968644, 2130969139, 2130969448, 2130969681, 2130969721, 2130969913};
    public static final int[] Styleable97 = {2130969158, 2130969450};
    public static final int[] Styleable98 = {2130970022, 2130970023, 2130970024};
    public static final int[] Styleable99 = {16843093, 16843097, 16843173, 2130969602, 2130969872};
    /**
     * 16 entries with no position constants; 2130969211 is at position 2.
     */
    public static final int[] Styleable100 = {2130968615, 2130968672, 2130969211, 2130969401, 2130969402, 2130969407, 2130969408, 2130969412,
            2130969413, 2130969414, 2130969426, 2130969427, 2130969428, 2130969429, 2130969439, 2130969665};
    /**
     * Eight entries, none named.
     */
    public static final int[] Styleable101 = {2130969347, 2130969410, 2130969667, 2130969753, 2130969758, 2130969760, 2130969872, 2130969880};
    /**
     * 36 entries. Named positions are 1 to 28 and 31 to 35. Position 0 holds 16842931, and
     * positions 29 and 30 hold 2130969872 and 2130969880. Styleable102_attr8 = 8 selects
     * 2130969211.
     */
    public static final int[] Styleable102 = {16842931, 16842964, 16842973, 16843039, 2130968732, 2130969176, 2130969177, 2130969201,
            2130969211, 2130969347, 2130969402, 2130969404, 2130969406, 2130969407, 2130969408, 2130969409,
            2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421,
            2130969425, 2130969427, 2130969429, 2130969430, 2130969665, 2130969872, 2130969880, 2130969973,
            2130969974, 2130969975, 2130969976, 2130970142};
    public static final int Styleable102_attr1 = 1;
    public static final int Styleable102_attr2 = 2;
    public static final int Styleable102_attr3 = 3;
    public static final int Styleable102_attr4 = 4;
    public static final int Styleable102_attr5 = 5;
    public static final int Styleable102_attr6 = 6;
    public static final int Styleable102_attr7 = 7;
    public static final int Styleable102_attr8 = 8;
    public static final int Styleable102_attr9 = 9;
    public static final int Styleable102_attr10 = 10;
    public static final int Styleable102_attr11 = 11;
    public static final int Styleable102_attr12 = 12;
    public static final int Styleable102_attr13 = 13;
    public static final int Styleable102_attr14 = 14;
    public static final int Styleable102_attr15 = 15;
    public static final int Styleable102_attr16 = 16;
    public static final int Styleable102_attr17 = 17;
    public static final int Styleable102_attr18 = 18;
    public static final int Styleable102_attr19 = 19;
    public static final int Styleable102_attr20 = 20;
    public static final int Styleable102_attr21 = 21;
    public static final int Styleable102_attr22 = 22;
    public static final int Styleable102_attr23 = 23;
    public static final int Styleable102_attr24 = 24;
    public static final int Styleable102_attr25 = 25;
    public static final int Styleable102_attr26 = 26;
    public static final int Styleable102_attr27 = 27;
    public static final int Styleable102_attr28 = 28;
    /**
     * Resumes at 31 after Styleable102_attr28; Styleable102_attr35 selects the final id,
     * 2130970142.
     */
    public static final int Styleable102_attr31 = 31;
    public static final int Styleable102_attr32 = 32;
    public static final int Styleable102_attr33 = 33;
    public static final int Styleable102_attr34 = 34;
    public static final int Styleable102_attr35 = 35;
    public static final int[] Styleable103 = {2130969001, 2130970021};
    /**
     * 19 entries with no position constants.
     */
    public static final int[] Styleable104 = {2130968652, 2130969183, 2130969188, 2130969189, 2130969553, 2130969653, 2130969662, 2130969726,
            2130969734, 2130969746, 2130969829, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945,
            2130970144, 2130970145, 2130970146};
    /**
     * Three entries, none named here.
     */
    public static final int[] Styleable105 = {16843126, 16843465, 2130969749};
    public static final int[] Styleable106 = {2130969956};
    public static final int[] Styleable107 = {16842972, 16843551, 2130969496, 2130969721, 2130970193};
    /**
     * A single entry; 2130969634 is also Styleable34[1].
     */
    public static final int[] Styleable108 = {2130969634};
    public static final int Styleable108_attr0 = 0;
    /**
     * Two entries, both named by the constants that follow.
     */
    public static final int[] Styleable109 = {2130969672, 2130970184};
    public static final int Styleable109_attr0 = 0;
    public static final int Styleable109_attr1 = 1;
    public static final int[] Styleable110 = {2130969752, 2130969759};
    /**
     * Twelve entries, of which only position 0 is named; Styleable111_attr0 = 0 selects 16842948.
     */
    public static final int[] Styleable111 = {16842948, 16842987, 16842993, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969451, 2130969827, 2130969932, 2130969947};
    public static final int Styleable111_attr0 = 0;
    /**
     * A single entry, named by Styleable112_attr0.
     */
    public static final int[] Styleable112 = {2130969395};
    public static final int Styleable112_attr0 = 0;
    /**
     * A single entry, named by Styleable113_attr0.
     */
    public static final int[] Styleable113 = {2130968721};
    public static final int Styleable113_attr0 = 0;
    /**
     * 13 entries with no constants; 2130969211 sits at position 6.
     */
    public static final int[] Styleable114 = {16842804, 16843087, 16843088, 2130968672, 2130969159, 2130969161, 2130969211, 2130969336,
            2130969357, 2130969730, 2130969968, 2130969969, 2130970116};
    /**
     * 29 entries, none named in this class.
     */
    public static final int[] Styleable115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968637, 2130968638,
            2130968654, 2130968661, 2130968672, 2130969007, 2130969091, 2130969160, 2130969342, 2130969347,
            2130969357, 2130969377, 2130969447, 2130969805, 2130969806, 2130969854, 2130969855, 2130969856,
            2130969977, 2130969986, 2130970181, 2130970194};
    /**
     * Ten entries, all named. Styleable116_attr4 = 4 selects 2130969124, and Styleable116_attr5
     * selects 2130969126.
     */
    public static final int[] Styleable116 = {2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969126, 2130969127, 2130969128,
            2130969129, 2130969130};
    public static final int Styleable116_attr0 = 0;
    public static final int Styleable116_attr1 = 1;
    public static final int Styleable116_attr2 = 2;
    public static final int Styleable116_attr3 = 3;
    public static final int Styleable116_attr4 = 4;
    public static final int Styleable116_attr5 = 5;
    public static final int Styleable116_attr6 = 6;
    public static final int Styleable116_attr7 = 7;
    public static final int Styleable116_attr8 = 8;
    public static final int Styleable116_attr9 = 9;
    /**
     * Eleven entries, named at positions 0 to 6, 9 and 10. Positions 7 and 8 hold 2130969872 and
     * 2130969880. Styleable117_attr9 = 9 selects 2130969968.
     */
    public static final int[] Styleable117 = {2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969872,
            2130969880, 2130969968, 2130969969};
    public static final int Styleable117_attr0 = 0;
    public static final int Styleable117_attr1 = 1;
    public static final int Styleable117_attr2 = 2;
    public static final int Styleable117_attr3 = 3;
    public static final int Styleable117_attr4 = 4;
    public static final int Styleable117_attr5 = 5;
    public static final int Styleable117_attr6 = 6;
    public static final int Styleable117_attr9 = 9;
    public static final int Styleable117_attr10 = 10;
    /**
     * Eight entries, named only at positions 2 to 6. Styleable118_attr2 selects 16843840 and
     * Styleable118_attr6 selects 2130969872. Positions 0, 1 and 7 hold 16843039, 16843040 and
     * 2130969880.
     */
    public static final int[] Styleable118 = {16843039, 16843040, 16843840, 2130968672, 2130968716, 2130969119, 2130969872, 2130969880};
    public static final int Styleable118_attr2 = 2;
    public static final int Styleable118_attr3 = 3;
    public static final int Styleable118_attr4 = 4;
    public static final int Styleable118_attr5 = 5;
    public static final int Styleable118_attr6 = 6;
    /**
     * 25 entries, named at 0 and at 2 to 24. Position 1 holds 16842788. Styleable119_attr24 = 24
     * selects the last id, 2130970155.
     */
    public static final int[] Styleable119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969345, 2130969346, 2130969436, 2130969437,
            2130969673, 2130970093, 2130970094, 2130970099, 2130970100, 2130970101, 2130970105, 2130970106,
            2130970107, 2130970111, 2130970112, 2130970113, 2130970148, 2130970149, 2130970150, 2130970155};
    public static final int Styleable119_attr0 = 0;
    /**
     * Follows Styleable119_attr0 with 2, matching the next named position.
     */
    public static final int Styleable119_attr2 = 2;
    public static final int Styleable119_attr3 = 3;
    public static final int Styleable119_attr4 = 4;
    public static final int Styleable119_attr5 = 5;
    public static final int Styleable119_attr6 = 6;
    public static final int Styleable119_attr7 = 7;
    public static final int Styleable119_attr8 = 8;
    public static final int Styleable119_attr9 = 9;
    public static final int Styleable119_attr10 = 10;
    public static final int Styleable119_attr11 = 11;
    public static final int Styleable119_attr12 = 12;
    public static final int Styleable119_attr13 = 13;
    public static final int Styleable119_attr14 = 14;
    public static final int Styleable119_attr15 = 15;
    public static final int Styleable119_attr16 = 16;
    public static final int Styleable119_attr17 = 17;
    public static final int Styleable119_attr18 = 18;
    public static final int Styleable119_attr19 = 19;
    public static final int Styleable119_attr20 = 20;
    public static final int Styleable119_attr21 = 21;
    public static final int Styleable119_attr22 = 22;
    public static final int Styleable119_attr23 = 23;
    public static final int Styleable119_attr24 = 24;
    /**
     * Three ids with no position constants.
     */
    public static final int[] Styleable120 = {2130969928, 2130969929, 2130969930};
    /**
     * Ten entries, all named below. Styleable121_attr6 = 6 selects 2130969211, the same id
     * Styleable11_attr3 selects from Styleable11.
     */
    public static final int[] Styleable121 = {16843039, 2130968613, 2130968641, 2130968669, 2130968672, 2130968673, 2130969211, 2130969654,
            2130969872, 2130969880};
    public static final int Styleable121_attr0 = 0;
    public static final int Styleable121_attr1 = 1;
    public static final int Styleable121_attr2 = 2;
    public static final int Styleable121_attr3 = 3;
    public static final int Styleable121_attr4 = 4;
    public static final int Styleable121_attr5 = 5;
    public static final int Styleable121_attr6 = 6;
    public static final int Styleable121_attr7 = 7;
    public static final int Styleable121_attr8 = 8;
    public static final int Styleable121_attr9 = 9;
    /**
     * Five entries, none named here.
     */
    public static final int[] Styleable122 = {16842930, 16843126, 16843131, 16843362, 2130969788};
    public static final int[] Styleable123 = {16842960, 2130969099};
    /**
     * Same ids and order as Styleable8, but a separate array object.
     */
    public static final int[] Styleable124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] Styleable125 = {16843161};
    /**
     * A single id with no constant.
     */
    public static final int[] Styleable126 = {2130969162};
    /**
     * 14 entries, none named.
     */
    public static final int[] Styleable127 = {16843044, 16843045, 16843074, 2130969914, 2130969940, 2130969988, 2130969989, 2130969991,
            2130970102, 2130970103, 2130970104, 2130970147, 2130970157, 2130970158};
    /**
     * A single entry. 2130970182 is also Styleable80[10] and Styleable83[1].
     */
    public static final int[] Styleable128 = {2130970182};
    public static final int Styleable128_attr0 = 0;
    /**
     * Three entries with no position constants.
     */
    public static final int[] Styleable129 = {16842754, 16842994, 16843087};
    /**
     * 27 ascending entries between 2130969992 and 2130970020, all named by Styleable130_attr0 to
     * Styleable130_attr26. Styleable130_attr26 = 26 selects 2130970020.
     */
    public static final int[] Styleable130 = {2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130969999,
            2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007,
            2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970015, 2130970016,
            2130970018, 2130970019, 2130970020};
    public static final int Styleable130_attr0 = 0;
    public static final int Styleable130_attr1 = 1;
    public static final int Styleable130_attr2 = 2;
    public static final int Styleable130_attr3 = 3;
    public static final int Styleable130_attr4 = 4;
    public static final int Styleable130_attr5 = 5;
    public static final int Styleable130_attr6 = 6;
    public static final int Styleable130_attr7 = 7;
    public static final int Styleable130_attr8 = 8;
    public static final int Styleable130_attr9 = 9;
    public static final int Styleable130_attr10 = 10;
    public static final int Styleable130_attr11 = 11;
    public static final int Styleable130_attr12 = 12;
    public static final int Styleable130_attr13 = 13;
    public static final int Styleable130_attr14 = 14;
    public static final int Styleable130_attr15 = 15;
    public static final int Styleable130_attr16 = 16;
    public static final int Styleable130_attr17 = 17;
    public static final int Styleable130_attr18 = 18;
    public static final int Styleable130_attr19 = 19;
    public static final int Styleable130_attr20 = 20;
    public static final int Styleable130_attr21 = 21;
    public static final int Styleable130_attr22 = 22;
    public static final int Styleable130_attr23 = 23;
    public static final int Styleable130_attr24 = 24;
    public static final int Styleable130_attr25 = 25;
    public static final int Styleable130_attr26 = 26;
    /**
     * 16 entries, named at positions 0 to 10, 12 and 14. Positions 11, 13 and 15 hold 16844165,
     * 2130969327 and 2130970080. Styleable131_attr12 = 12 selects 2130969318.
     */
    public static final int[] Styleable131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969318, 2130969327, 2130970025, 2130970080};
    public static final int Styleable131_attr0 = 0;
    public static final int Styleable131_attr1 = 1;
    public static final int Styleable131_attr2 = 2;
    public static final int Styleable131_attr3 = 3;
    public static final int Styleable131_attr4 = 4;
    public static final int Styleable131_attr5 = 5;
    public static final int Styleable131_attr6 = 6;
    public static final int Styleable131_attr7 = 7;
    public static final int Styleable131_attr8 = 8;
    public static final int Styleable131_attr9 = 9;
    public static final int Styleable131_attr10 = 10;
    /**
     * Skips from 10 to 12, and the next constant skips to 14.
     */
    public static final int Styleable131_attr12 = 12;
    public static final int Styleable131_attr14 = 14;
    /**
     * A single entry, named by Styleable132_attr0.
     */
    public static final int[] Styleable132 = {2130970075};
    public static final int Styleable132_attr0 = 0;
    /**
     * 74 ascending entries, named at positions 0 to 61 and 64 to 73. Styleable133_attr61 selects
     * 2130969792, positions 62 and 63 hold 2130969872 and 2130969880, and Styleable133_attr73
     * selects the last id, 2130969985.
     */
    public static final int[] Styleable133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968737, 2130968738,
            2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746,
            2130968747, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969140,
            2130969141, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969236,
            2130969237, 2130969240, 2130969351, 2130969352, 2130969353, 2130969354, 2130969360, 2130969361,
            2130969362, 2130969363, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969781,
            2130969782, 2130969783, 2130969790, 2130969791, 2130969792, 2130969872, 2130969880, 2130969949,
            2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969983, 2130969984,
            2130969985};
    public static final int Styleable133_attr0 = 0;
    public static final int Styleable133_attr1 = 1;
    public static final int Styleable133_attr2 = 2;
    public static final int Styleable133_attr3 = 3;
    public static final int Styleable133_attr4 = 4;
    public static final int Styleable133_attr5 = 5;
    public static final int Styleable133_attr6 = 6;
    public static final int Styleable133_attr7 = 7;
    public static final int Styleable133_attr8 = 8;
    public static final int Styleable133_attr9 = 9;
    public static final int Styleable133_attr10 = 10;
    public static final int Styleable133_attr11 = 11;
    public static final int Styleable133_attr12 = 12;
    public static final int Styleable133_attr13 = 13;
    public static final int Styleable133_attr14 = 14;
    public static final int Styleable133_attr15 = 15;
    public static final int Styleable133_attr16 = 16;
    public static final int Styleable133_attr17 = 17;
    public static final int Styleable133_attr18 = 18;
    public static final int Styleable133_attr19 = 19;
    public static final int Styleable133_attr20 = 20;
    public static final int Styleable133_attr21 = 21;
    public static final int Styleable133_attr22 = 22;
    public static final int Styleable133_attr23 = 23;
    public static final int Styleable133_attr24 = 24;
    public static final int Styleable133_attr25 = 25;
    public static final int Styleable133_attr26 = 26;
    public static final int Styleable133_attr27 = 27;
    public static final int Styleable133_attr28 = 28;
    public static final int Styleable133_attr29 = 29;
    public static final int Styleable133_attr30 = 30;
    public static final int Styleable133_attr31 = 31;
    public static final int Styleable133_attr32 = 32;
    public static final int Styleable133_attr33 = 33;
    public static final int Styleable133_attr34 = 34;
    public static final int Styleable133_attr35 = 35;
    public static final int Styleable133_attr36 = 36;
    public static final int Styleable133_attr37 = 37;
    public static final int Styleable133_attr38 = 38;
    public static final int Styleable133_attr39 = 39;
    public static final int Styleable133_attr40 = 40;
    public static final int Styleable133_attr41 = 41;
    public static final int Styleable133_attr42 = 42;
    public static final int Styleable133_attr43 = 43;
    public static final int Styleable133_attr44 = 44;
    public static final int Styleable133_attr45 = 45;
    public static final int Styleable133_attr46 = 46;
    public static final int Styleable133_attr47 = 47;
    public static final int Styleable133_attr48 = 48;
    public static final int Styleable133_attr49 = 49;
    public static final int Styleable133_attr50 = 50;
    public static final int Styleable133_attr51 = 51;
    public static final int Styleable133_attr52 = 52;
    public static final int Styleable133_attr53 = 53;
    public static final int Styleable133_attr54 = 54;
    public static final int Styleable133_attr55 = 55;
    public static final int Styleable133_attr56 = 56;
    public static final int Styleable133_attr57 = 57;
    public static final int Styleable133_attr58 = 58;
    public static final int Styleable133_attr59 = 59;
    public static final int Styleable133_attr60 = 60;
    public static final int Styleable133_attr61 = 61;
    /**
     * Resumes at 64 after Styleable133_attr61; Styleable133[64] is 2130969949.
     */
    public static final int Styleable133_attr64 = 64;
    public static final int Styleable133_attr65 = 65;
    public static final int Styleable133_attr66 = 66;
    public static final int Styleable133_attr67 = 67;
    public static final int Styleable133_attr68 = 68;
    public static final int Styleable133_attr69 = 69;
    public static final int Styleable133_attr70 = 70;
    public static final int Styleable133_attr71 = 71;
    public static final int Styleable133_attr72 = 72;
    public static final int Styleable133_attr73 = 73;
    /**
     * Three entries, all named by the constants below.
     */
    public static final int[] Styleable134 = {16842804, 2130969225, 2130969226};
    public static final int Styleable134_attr0 = 0;
    public static final int Styleable134_attr1 = 1;
    public static final int Styleable134_attr2 = 2;
    /**
     * 30 entries with no constants. Positions 5 to 10 hold 2130969102 to 2130969107, the same run
     * ActionBar holds at positions 3 to 8.
     */
    public static final int[] Styleable135 = {16842927, 16843072, 2130968755, 2130969015, 2130969016, 2130969102, 2130969103, 2130969104,
            2130969105, 2130969106, 2130969107, 2130969575, 2130969577, 2130969655, 2130969665, 2130969728,
            2130969729, 2130969788, 2130969978, 2130969980, 2130969981, 2130970117, 2130970121, 2130970122,
            2130970123, 2130970124, 2130970125, 2130970126, 2130970129, 2130970130};
    /**
     * Eight entries, all named by Styleable136_attr0 to Styleable136_attr7; attr7 = 7 selects
     * 2130968672.
     */
    public static final int[] Styleable136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968672};
    public static final int Styleable136_attr0 = 0;
    public static final int Styleable136_attr1 = 1;
    public static final int Styleable136_attr2 = 2;
    public static final int Styleable136_attr3 = 3;
    public static final int Styleable136_attr4 = 4;
    public static final int Styleable136_attr5 = 5;
    public static final int Styleable136_attr6 = 6;
    public static final int Styleable136_attr7 = 7;
    /**
     * Twelve entries, none named in this class.
     */
    public static final int[] Styleable137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970159};
    /**
     * Eleven entries with no position constants.
     */
    public static final int[] Styleable138 = {16842960, 2130968660, 2130969095, 2130969096, 2130969206, 2130969450, 2130969718, 2130969770,
            2130969948, 2130970160, 2130970162};
    public static final int[] Styleable139 = {2130969099, 2130969820, 2130969821, 2130969822, 2130969823};
    /**
     * Five entries, none named.
     */
    public static final int[] Styleable140 = {16842752, 16842970, 2130969754, 2130969757, 2130970091};
    public static final int[] Styleable141 = {16842964, 2130968672, 2130968673};
    public static final int[] Styleable142 = {16842948};
    /**
     * Three entries and no constants; 16842994 is at position 1 here and at position 0 of
     * Styleable7.
     */
    public static final int[] Styleable143 = {16842960, 16842994, 16842995};
}
