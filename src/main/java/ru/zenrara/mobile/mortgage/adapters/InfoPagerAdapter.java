/*
 * Supplies three tabs, titled from tabTitles, with a new fragment per tab. getCount and
 * getPageTitle both read tabTitles, and getItem maps indexes 0, 1 and 2 to fragments in the same
 * order as the titles.
 */
package ru.zenrara.mobile.mortgage.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ru.zenrara.mobile.mortgage.fragments.DocsFragment;
import ru.zenrara.mobile.mortgage.fragments.LawFragment;
import ru.zenrara.mobile.mortgage.fragments.PartnersFragment;

public class InfoPagerAdapter extends FragmentPagerAdapter {

    private String tabTitles[] = new String[] {"ПАРТНЕРЫ" , "ДОКУМЕНТЫ" , "ЗАКОНОДАТЕЛЬСТВО"};

    public InfoPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @NonNull
    @Override
    public Fragment getItem(int i) {

        if (i == 0) return new PartnersFragment();
        if (i == 1 ) return new DocsFragment();
        if (i == 2) return new LawFragment();

        // An index outside 0–2 falls back to the first tab's fragment.
        return new PartnersFragment();
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
