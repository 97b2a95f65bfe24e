/*
 * Adapts an InputField into LiveData for screens that collect input. The mapped input result, the
 * helper text and a validity flag come from the field. The validity flag is a MediatorLiveData fed
 * by two sources, the field's input and its validState. Each source runs its own
 * InputFieldStateUpdater, in mode 0 and mode 1. mutableEvent and event are the same
 * MutableLiveData.
 */
package app.calls;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrifen.drive.driver.ui.widget.InputField;

import app.ui.FunctionDelegateObserver;
import app.webview.LambdaDispatcher;

/**
 * InputField 기반 입력받는 작업에 대한 공통 처리 클래스
 */
public final class InputFieldBinder {
   public final MediatorLiveData inputResult;
   public final MediatorLiveData isValid;
   public final MutableLiveData helperText;
   public final MutableLiveData mutableEvent;
   public final MutableLiveData event;
   public final InputField inputField;

   public InputFieldBinder(InputField inputField) {
      this.inputField = inputField;
      LambdaDispatcher mapper = new LambdaDispatcher(8);
      this.inputResult = androidx.lifecycle.q1_2.l(inputField.getInputResult(), mapper);
      // Shares the field's own helperText object, so text the field sets shows up here too.
      this.helperText = inputField.helperText;
      MediatorLiveData mediator = new MediatorLiveData();
      LiveData source = inputField.getInput();
      InputFieldStateUpdater updater = new InputFieldStateUpdater(mediator, inputField, 0);
      // Both sources write into the same mediator, so a change to either the input or the valid
      // state can update isValid.
      mediator.addSource(source, new FunctionDelegateObserver(4, updater));
      source = inputField.validState;
      updater = new InputFieldStateUpdater(mediator, inputField, 1);
      mediator.addSource(source, new FunctionDelegateObserver(4, updater));
      mediator.k(Boolean.FALSE);
      this.isValid = mediator;
      MutableLiveData liveData = new MutableLiveData();
      this.mutableEvent = liveData;
      // Both names point to one object: a write through mutableEvent reaches observers of event.
      this.event = liveData;
   }
}
