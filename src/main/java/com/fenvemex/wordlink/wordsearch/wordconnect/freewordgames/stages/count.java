/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenvemex.wordlink.wordsearch.wordconnect.freewordgames.stages;

public class count {}
