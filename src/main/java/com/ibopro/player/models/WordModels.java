package com.ibopro.player.models;

/**
 * The app's words for its screens. The search screen holds one and reads none of them yet.
 */
public class WordModels {
}
