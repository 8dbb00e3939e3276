/*
 * Groups small static helpers; Random shares one java.util.Random across all callers.
 */
package cn.droidlover.xdroidmvp.kit;

public class Kits {

    public static class Random {

        private static final java.util.Random RANDOM = new java.util.Random();

        /**
         * A uniform value in [0, bound), e.g. an index into an array of that length.
         */
        public static int getRandom(int bound) {
            // bound must be positive; e.g. 3 gives 0, 1 or 2.
            return RANDOM.nextInt(bound);
        }
    }
}
