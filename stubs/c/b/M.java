// Stand-in for the Facebook SDK (LoggingBehavior, obfuscated c.b.M): the logging kinds.
package c.b;

public enum M {
    APP_EVENTS
}
