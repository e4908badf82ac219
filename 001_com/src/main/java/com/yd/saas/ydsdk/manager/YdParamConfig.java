/*
 * Holds five flags named canUseAndroid, canUseMac, canUseIMEI, canUseIMSI and canUseLocation, all
 * true by default. The nested Builder mirrors the same five flags with the same defaults. Its
 * build method copies them into a new instance through the public setters.
 */
package com.yd.saas.ydsdk.manager;

public class YdParamConfig {
    private boolean canUseAndroid;
    private boolean canUseMac;
    private boolean canUseIMEI;
    private boolean canUseIMSI;
    private boolean canUseLocation;

    /**
     * Every flag starts true, so a config with no setter calls allows all five kinds of data.
     */
    public YdParamConfig() {
        this.canUseAndroid = true;
        this.canUseMac = true;
        this.canUseIMEI = true;
        this.canUseIMSI = true;
        this.canUseLocation = true;
    }

    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    public void setCanUseLocation(boolean canUseLocation) {
        this.canUseLocation = canUseLocation;
    }

    public boolean isCanUseIMSI() {
        return canUseIMSI;
    }

    public void setCanUseIMSI(boolean canUseIMSI) {
        this.canUseIMSI = canUseIMSI;
    }

    public boolean isCanUseAndroid() {
        return canUseAndroid;
    }

    public void setCanUseAndroid(boolean canUseAndroid) {
        this.canUseAndroid = canUseAndroid;
    }

    public boolean isCanUseMac() {
        return canUseMac;
    }

    public void setCanUseMac(boolean canUseMac) {
        this.canUseMac = canUseMac;
    }

    public boolean isCanUseIMEI() {
        return canUseIMEI;
    }

    public void setCanUseIMEI(boolean canUseIMEI) {
        this.canUseIMEI = canUseIMEI;
    }

    public static class Builder {
        private boolean canUseAndroid;
        private boolean canUseMac;
        private boolean canUseIMEI;
        private boolean canUseIMSI;
        private boolean canUseLocation;

        /**
         * These defaults match YdParamConfig's constructor, so build with no setter calls gives
         * the same flags as new YdParamConfig().
         */
        public Builder() {
            this.canUseAndroid = true;
            this.canUseMac = true;
            this.canUseIMEI = true;
            this.canUseIMSI = true;
            this.canUseLocation = true;
        }


        /**
         * Each setter returns this, so calls can be chained before build.
         */
        public Builder setCanUseAndroid(boolean canUseAndroid) {
            this.canUseAndroid = canUseAndroid;
            return this;
        }

        public Builder setCanUseMac(boolean canUseMac) {
            this.canUseMac = canUseMac;
            return this;
        }

        public Builder setCanUseIMEI(boolean canUseIMEI) {
            this.canUseIMEI = canUseIMEI;
            return this;
        }

        public Builder setCanUseIMSI(boolean canUseIMSI) {
            this.canUseIMSI = canUseIMSI;
            return this;
        }

        public Builder setCanUseLocation(boolean canUseLocation) {
            this.canUseLocation = canUseLocation;
            return this;
        }

        /**
         * Each call returns a new instance, so changing the builder afterwards does not alter
         * configs already built.
         */
        public YdParamConfig build() {
            YdParamConfig param = new YdParamConfig();
            param.setCanUseAndroid(canUseAndroid);
            param.setCanUseMac(canUseMac);
            param.setCanUseIMEI(canUseIMEI);
            param.setCanUseIMSI(canUseIMSI);
            param.setCanUseLocation(canUseLocation);
            return param;
        }
    }

}
