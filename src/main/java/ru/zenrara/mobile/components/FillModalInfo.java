/*
 * Declares a single callback that receives a ModalInfo to act on.
 */
package ru.zenrara.mobile.components;

import ru.zenrara.mobile.main.utils.ModalInfo;

public interface FillModalInfo {


	void fill (ModalInfo modalInfo);

}
