/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.evvator.player;

public final class CrispyPlayerApp_ComponentTreeDeps {
}
