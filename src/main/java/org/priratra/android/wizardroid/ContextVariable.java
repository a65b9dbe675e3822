/*
 * Runtime-retained field marker that Wizard and WizardStep find by reflection to carry field
 * values from one step to the next.
 */
package org.priratra.android.wizardroid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ContextVariable {
}
