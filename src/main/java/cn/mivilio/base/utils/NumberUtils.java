/*
 * Tests whether an array could form a run of consecutive values, where zero may stand for any
 * value, by comparing the spread of the non-zero entries with the array length.
 */
package cn.mivilio.base.utils;

public class NumberUtils {

    /**
     * Checks whether the non-zero values span at most {@code numbers.length - 1},
     * treating zeros as wildcards.
     */
    public static boolean isContinous(int[] numbers){
        int count = numbers.length;
        if (count>1){
            int max = -1;
            int min = -1;
            for (int i = 0; i < count; i++) {
                if (numbers[i]==0){
                    continue;
                }
                if (min>numbers[i]||min==-1){
                    min = numbers[i];
                }

                if (max<numbers[i]||max==-1){
                    max = numbers[i];
                }
            }

            // For {1, 0, 3, 4}, min is 1 and max is 4, and 3 <= 3 gives true. An all-zero array
            // leaves both at -1 and passes, and {2, 2} is also true.
            return max-min<=(count-1);
        }

        return false;
    }
}
