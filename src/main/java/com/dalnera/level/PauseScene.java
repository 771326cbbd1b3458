/*
 * Builds the in-game pause overlay. On construction it tells the activity the pause menu is shown
 * and marks the game paused. It then lays out a half-transparent backdrop, a header and six
 * buttons, and registers each button's touch handler with the scene. Resume releases the overlay
 * through GameManager and clears the pause flag. Restart cleans up the level and asks SceneManager
 * to load the same stage, and level select derives the world from the stage and loads the menu.
 * Achievements and leaderboards go through the shared Google API client, and the store button
 * opens a StoreScene with this overlay as its parentScene.
 */
package com.dalnera.level;

import com.google.android.gms.games.Games;
import com.dalnera.manager.GameManager;
import com.dalnera.manager.SceneManager;
import com.princesssofia.world.run.free.R;

class PauseScene extends org.andengine.c.c.e {
    private org.andengine.b.a.a_2 camera;
    private GameManager game;
    private org.andengine.opengl.d.e vbo;
    /**
     * Level being paused; resume, restart and level select all act on it, and restart and level
     * select call its cleanUp before leaving.
     */
    private GameLevel sceneController;
    private org.andengine.b.a_2 engine;
    /**
     * Stage number the level was started with; restart reloads it as is, and the level-select and
     * store handlers divide (stage - 1) by 20, so stages 1 to 20 give world 0 and 21 to 40 give
     * world 1.
     */
    private int stage;
    /**
     * May be null; the resume handler checks for null before calling f() on it.
     */
    private org.andengine.a.b.a_2 music;

    /**
     * The music is stored after createMenu, which still works because the handlers read the field
     * when tapped, not when built.
     */
    public PauseScene(org.andengine.b.a.a_2 pCamera, GameManager pGame, org.andengine.opengl.d.e pVBO, GameLevel sceneController, org.andengine.b.a_2 engine, int stageIndex, org.andengine.a.b.a_2 music) {
        this.camera = pCamera;
        this.game = pGame;
        this.vbo = pVBO;
        this.sceneController = sceneController;
        this.engine = engine;
        this.stage = stageIndex;
        createMenu();
        this.music = music;
    }

    /**
     * Runs once from the constructor. onPauseMenuShown and setGamePaused(true) are called before
     * any widget is built, so the activity is flagged paused even while the overlay is still being
     * laid out.
     */
    public void createMenu() {
        game.activity.onPauseMenuShown();
        game.activity.setGamePaused(true);
        a(false);
        org.andengine.c.a_2 menu = new org.andengine.c.a_2();
        // The menu entity takes the camera's n() and o() values at the moment of pausing, so the
        // overlay is placed from the camera's state when it opens.
        menu.b(this.camera.n(), this.camera.o());
        menu.k(0);

        // Backdrop spans game.screenWidth by game.screenHeight and gets 0.5f through k(), the same
        // pair of calls the store uses for its item panels.
        org.andengine.c.b.b_2 background = new org.andengine.c.b.b_2(0, 0, game.screenWidth, game.screenHeight, vbo);
        background.a(org.andengine.g.a.c.a_2.b);
        background.k(0.5f);
        menu.c(background);

        org.andengine.c.f.b_2 headerText = new org.andengine.c.f.b_2(0, 0, game.pauseFont, game.activity.getString(R.string.pause), vbo);
        menu.c(headerText);

        // MENU BUTTONS

        org.andengine.c.e.c resumeButton = new org.andengine.c.e.c(-200, -250, game.resumeTexture, vbo) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                // g() runs the action and f() only plays the click sound, so the sound and the
                // action come on different events of the same touch.
                if (pSceneTouchEvent.g()) {
                    // The overlay is released before the level controller, the music and the pause
                    // flag are touched.
                    game.releasePauseScene(PauseScene.this);
                    sceneController.p();
                    camera.p().d(0);

                    if (music != null) {
                        music.f();
                    }

                    game.activity.setGamePaused(false);

                    // Any exception from the rewarded-ad call is caught so that the resume steps
                    // above have all completed regardless.
                    if (game.hasRewardedAd) {
                        try {
                            game.rewardedAd.f();
                        } catch (Exception e) {

                        }
                    }
                } else if (pSceneTouchEvent.f()) {
                    if (game.clickSound != null)
                        game.clickSound.d();
                }
                return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        org.andengine.c.e.c restartButton = new org.andengine.c.e.c(0, -250, game.retryTexture, vbo) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.g()) {

                    // The camera gets 0, 0, 1200, 704, then null, then 600, 352, which is the
                    // midpoint of that 1200 by 704 area, before the level is rebuilt.
                    camera.a(0, 0, 1200, 704);
                    camera.a((org.andengine.c.b_2) null);
                    camera.a(600, 352);

                    // The old level is cleaned up and the overlay released before loadGameScene
                    // builds the same stage again.
                    sceneController.cleanUp();
                    game.releasePauseScene(PauseScene.this);
                    // Clicks are turned off in GameManager before the scene switch starts.
                    game.clickEnabled = false;

                    SceneManager.getInstance().loadGameScene(engine, stage);
                } else if (pSceneTouchEvent.f()) {
                    if (game.clickSound != null)
                        game.clickSound.d();
                }
                return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        org.andengine.c.e.c levelSelectButton = new org.andengine.c.e.c(200, -250, game.levelSelectTexture, vbo) {
            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.g()) {
                    // Level select also passes null to a second camera setter, and ends at 600,
                    // 240 instead of the 600, 352 that restart uses.
                    camera.a((org.andengine.b.a.a.a_2) null);

                    camera.a(0, 0, 1200, 704);
                    camera.a((org.andengine.c.b_2) null);
                    camera.a(600, 240);
                    // Integer division picks the world: stage 45 gives (45 - 1) / 20 = 2, stage 20
                    // gives 19 / 20 = 0.
                    game.worldIndex = (stage - 1) / 20;
                    // prepareLevelSelect runs after worldIndex is stored, so any use of worldIndex
                    // inside it gets the new value.
                    GameManager.getInstance().prepareLevelSelect();

                    sceneController.cleanUp();
                    game.releasePauseScene(PauseScene.this);
                    game.clickEnabled = false;
                    // StoreScene's close button skips writing coins to the profile while skipSave
                    // is true.
                    game.skipSave = true;
                    SceneManager.getInstance().loadMenuScene(engine);
                } else if (pSceneTouchEvent.f()) {
                    if (game.clickSound != null)
                        game.clickSound.d();
                }
                return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        // Default x positions for the social row; the hidden case below moves two of them to x
        // -1000 instead of leaving them out.
        float achievementsX = -120;
        float storeX = 120;
        float leaderboardsX = 0;

        // Without the social buttons only the store stays, centred
        if (game.hideSocialButtons) {
            achievementsX = -1000;
            storeX = 0;
            leaderboardsX = -1000;
        }

        org.andengine.c.e.c achievementsButton = new org.andengine.c.e.c(achievementsX, 250, game.achievementsTexture, vbo) {
            // The action needs an earlier f() on this button, so a g() that arrives without one
            // does nothing; the handler returns true for every event.
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.f()) {
                    if (game.clickSound != null)
                        GameManager.getInstance().clickSound.d();
                    pressed = true;
                } else if (pSceneTouchEvent.g()) {
                    if (pressed) {
                        // When the Google API client is not connected, a tap only calls connect(),
                        // and the achievements screen opens on a later tap once it is connected.
                        if (GameManager.getInstance().googleClient.isConnected()) {
                            // 1234567 is the request code handed to startActivityForResult;
                            // leaderboards use 123456, so the activity's result handler can tell
                            // the two apart.
                            GameManager.getInstance().activity.startActivityForResult(Games.Achievements.getAchievementsIntent(game.googleClient), 1234567);
                        } else {
                            GameManager.getInstance().googleClient.connect();
                        }
                    }
                }
                return true;
            }
        };

        org.andengine.c.e.c leaderboardsButton = new org.andengine.c.e.c(leaderboardsX, 250, game.leaderboardsTexture, vbo) {
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.f()) {
                    if (game.clickSound != null)
                        GameManager.getInstance().clickSound.d();
                    pressed = true;
                } else if (pSceneTouchEvent.g()) {
                    if (pressed) {
                        if (game.googleClient.isConnected()) {
                            game.activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(game.googleClient), 123456);
                        } else {
                            game.googleClient.connect();
                        }
                    }
                }
                return true;
            }
        };

        org.andengine.c.e.c storeButton = new org.andengine.c.e.c(storeX, 250, game.storeTexture, vbo) {
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.f()) {
                    if (game.clickSound != null)
                        GameManager.getInstance().clickSound.d();
                    pressed = true;
                } else if (pSceneTouchEvent.g()) {
                    if (pressed) {
                        // The store opens with fromPause false, the world index (stage - 1) / 20,
                        // no music and socialOnly false.
                        StoreScene storeScene = new StoreScene(PauseScene.this.camera, PauseScene.this.game, PauseScene.this.vbo, PauseScene.this, PauseScene.this.engine, false, (stage - 1) / 20, null, false);
                        // The store gets this overlay as its parentScene; its close button later
                        // calls p() on it.
                        PauseScene.this.a(storeScene, false, true, true);
                    }
                }
                return true;
            }
        };

        // The social buttons get 0.6f through i(); the store's close button uses 0.7f.
        achievementsButton.i(0.6f);
        leaderboardsButton.i(0.6f);
        storeButton.i(0.6f);

        menu.c(achievementsButton);
        menu.c(leaderboardsButton);
        menu.c(storeButton);

        a((org.andengine.c.c.d) achievementsButton);
        a((org.andengine.c.c.d) leaderboardsButton);
        a((org.andengine.c.c.d) storeButton);

        // Each main button is both passed to a(...) and added to menu, the same pair of steps the
        // social buttons get above.
        a((org.andengine.c.c.d) resumeButton);
        a((org.andengine.c.c.d) restartButton);
        a((org.andengine.c.c.d) levelSelectButton);
        menu.c(resumeButton);
        menu.c(restartButton);
        menu.c(levelSelectButton);

        // b(true) and c(menu) come only after every button is built and registered.
        b(true);
        c(menu);
        menu.a(new org.andengine.c.a.a_2(1, 0, 1));
    }
}
