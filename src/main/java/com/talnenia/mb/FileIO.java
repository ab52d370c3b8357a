package com.talnenia.mb;

/**
 * The game's file access; Texture keeps it beside the asset manager.
 */
public interface FileIO {
}
