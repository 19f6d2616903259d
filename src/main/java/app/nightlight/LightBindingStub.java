/*
 * Empty subclass of BaseViewModel that adds no members of its own.
 */
package app.nightlight;

import app.core.BaseViewModel;

public final class LightBindingStub extends BaseViewModel {}
