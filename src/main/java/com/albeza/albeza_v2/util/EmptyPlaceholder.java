/*
 * Declares an empty public class with no fields or methods.
 */
package com.albeza.albeza_v2.util;

public class EmptyPlaceholder {
}
