/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package ru.zenrara.mobile.domain;

public class ComplexInfo_$$ExternalSynthetic0 {
}
