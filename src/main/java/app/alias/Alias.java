/*
 * Runtime-retained annotation holding one required string and an optional string array that
 * defaults to empty.
 */
package app.alias;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias
{
	String value();
	
	String[] alternate() default {};
}
