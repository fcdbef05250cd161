package org.renlavan.injection.qualifiers;

/**
 * Registered three times, once per qualifier: QualifierOne, QualifierTwo and Default.
 */
public interface QualifierBean {
}
