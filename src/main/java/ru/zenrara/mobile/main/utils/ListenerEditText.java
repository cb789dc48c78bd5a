/*
 * An AppCompatEditText that passes key events seen before the input method, and selection changes,
 * on to listeners the caller sets. When a key listener is set and notClose is true, onKeyPreIme
 * consumes every such event so the input method does not act on it; otherwise it returns false and
 * the event is treated as unhandled here.
 */
package ru.zenrara.mobile.main.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ListenerEditText extends AppCompatEditText {

  /**
   * Создаем возможность отлавливать нажатие клавиши вернутся
   */
  public interface KeyImeChange {
    public void onKeyIme(int keyCode, KeyEvent event);
  }

  /**
   * Создаем возможность отлавливать уход выделения
   */
  public interface SelectorChange {
    public void onSelectorChange(int start, int end);
  }

  public ListenerEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Read only when a key listener is set; as a boxed Boolean, setting it to null makes the check
   * in onKeyPreIme throw on unboxing.
   */
  public Boolean notClose = false;

  /**
   * Инициализируем обработчики
   */
  private KeyImeChange keyImeChangeListener;
  private SelectorChange selectorChangeListener;

  public void setKeyImeChangeListener(KeyImeChange listener) {
    keyImeChangeListener = listener;
  }

  public void setSelectorChangeListener(SelectorChange listener) {
    selectorChangeListener = listener;
  }

  /**
   * Ловим событие нажатие клавиши вернутся
   */
  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event)
  {
    if (keyImeChangeListener != null) {
      keyImeChangeListener.onKeyIme(keyCode, event);
      if (notClose) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    // The listener is told before the superclass handles the change, and gets the framework's
    // start and end unchanged.
    if (selectorChangeListener != null) selectorChangeListener.onSelectorChange(selStart, selEnd);
    super.onSelectionChanged(selStart, selEnd);
  }
}
