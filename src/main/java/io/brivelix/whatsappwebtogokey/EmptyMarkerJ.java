/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package io.brivelix.whatsappwebtogokey;

public final class EmptyMarkerJ {}
