package mvi;

import kotlin.jvm.functions.Function2;

/**
 * What {@link BaseViewModel#mapIntent} returns for an intent.
 */
public interface StateHolderOwner {

    /**
     * The state that follows from the intent just mapped; effects come separately from getEffects.
     */
    RegisterState getState();

    Function2 getEffects();

}
