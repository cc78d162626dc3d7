package com.fendarel.outfits.gallery_02.model;

/**
 * One menu entry, kept in Hawk by LocalDataSource's menu and menu2 lists.
 */
public class MenuModel {
}
