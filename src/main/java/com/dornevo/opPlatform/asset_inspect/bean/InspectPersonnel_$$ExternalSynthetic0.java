/*
 * Declares an empty public class with no fields or methods.
 */
package com.dornevo.opPlatform.asset_inspect.bean;

public class InspectPersonnel_$$ExternalSynthetic0 {
}
