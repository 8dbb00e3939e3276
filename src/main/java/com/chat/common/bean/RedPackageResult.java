/*
 * Nested configuration: typeIndex, a rule, and a list of TypeConfig entries. Each entry carries
 * its own priceConfig list, quantityConfig array, priceIndex and quantityIndex.
 */
package com.chat.common.bean;

import java.util.List;

public class RedPackageResult {
    public int typeIndex;
    public List<TypeConfig> typeConfig;
    public RuleBean rule;

    public static class TypeConfig {
        public int type;// 2 world
        public String name;
        public int priceIndex;
        public int quantityIndex;
        public List<PriceConfig> priceConfig;
        public int[] quantityConfig;

        public boolean isWorld() {
            return type == 2;
        }
    }

    public static class PriceConfig {
        public int price;
        public String reality;
    }

}
