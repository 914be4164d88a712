/*
 * Stand-in for libmegjb.so, the billing SDK's native library, which is not rebuilt here: an empty
 * library, so that CmgameApplication can load it.
 */
