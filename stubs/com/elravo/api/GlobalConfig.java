// Stand-in for the Noah ad SDK (com.elravo, not served): global options.
package com.elravo.api;

public class GlobalConfig {
    public static class Builder {
        public GlobalConfig build() { return new GlobalConfig(); }
    }
}
