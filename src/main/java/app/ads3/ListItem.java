package app.ads3;

/**
 * One entry of a list that mixes ads into the models: either an AdsItem or a ModelItem.
 */
public abstract class ListItem {
}
