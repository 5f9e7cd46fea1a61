package intro;

import actions.Action;

/**
 * Told when the next-page button of an intro page is clicked (ActionClickListener kind 6).
 */
public interface IntroCallback extends Action {
}
