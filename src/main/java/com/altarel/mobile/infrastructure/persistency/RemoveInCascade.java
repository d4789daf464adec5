/*
 * Lets a persisted object delete itself together with the objects it owns.
 */
package com.altarel.mobile.infrastructure.persistency;

public interface RemoveInCascade {
    void removeInCascade();
}
